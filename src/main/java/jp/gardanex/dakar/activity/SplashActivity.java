/*
 * Starts the master data service and waits for its broadcast; the receiver then opens MainActivity
 * and finishes the splash. The key-value store is initialised here, before the service starts,
 * because later screens read their settings from it.
 */
package jp.gardanex.dakar.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.service.MasterDataIntentService;

/**
 * Launcher: shows the splash while the master data syncs, then opens the main screen.
 */
public class SplashActivity extends Activity {

    /**
     * Fires on any intent with the update action; the intent's contents are never read.
     */
    private final BroadcastReceiver masterDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // KvsManager lives as long as the process.
        if (KvsManager.getInstance() == null) {
            KvsManager.init(getApplicationContext());
        }
        // Registered before the service starts, so a broadcast sent quickly is not missed;
        // onDestroy unregisters it, including after the receiver's finish().
        registerReceiver(masterDataReceiver, new IntentFilter(getString(R.string.update_master_data_action)));
        startService(new Intent(this, MasterDataIntentService.class));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(masterDataReceiver);
        super.onDestroy();
    }
}
