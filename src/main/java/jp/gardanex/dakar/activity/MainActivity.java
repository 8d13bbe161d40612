/*
 * Opens the main page in a MainFragment and ties background music to the lifecycle. onResume reads
 * the sound setting from the key-value store and restarts the track; onPause fades it out over one
 * second. The class also tells the share flow that previews come from the main screen, and which
 * fragment's web view to restart.
 */
package jp.gardanex.dakar.activity;

import android.os.Bundle;

import com.google.gson.Gson;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.enums.ViewTransactionType;
import jp.gardanex.dakar.fragment.BaseWebFragment;
import jp.gardanex.dakar.fragment.MainFragment;
import jp.gardanex.dakar.manager.BgmManager;
import jp.gardanex.dakar.manager.KvsManager;

/**
 * The main screen: the game's main page, with its music while the sound setting is on.
 */
public class MainActivity extends BaseShareActivity {
    private static final String MAIN_URL = "file:///android_asset/main.html";
    private static final int BGM_FADE_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the restored fragment would otherwise be added twice.
        if (savedInstanceState == null) {
            addFragment(MainFragment.newInstance(MAIN_URL));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SettingStatus settingStatus = new Gson().fromJson(
                KvsManager.getInstance().get(getString(R.string.setting_status_key)), SettingStatus.class);
        if (settingStatus.getSettingStatus().isSound()) {
            // Starts the track again after the fade of onPause paused it.
            BgmManager bgmManager = BgmManager.newIntance(this);
            // The -1 call comes before the track id; SettingActivity passes -1 when sound is
            // switched off.
            bgmManager.playBgm(this, -1);
            bgmManager.playBgm(this, R.raw.bgm);
        }
    }

    @Override
    protected void onPause() {
        // The fade is requested before super.onPause, using BGM_FADE_MILLIS (1000 ms).
        BgmManager.newIntance(this).pauseBGM(BGM_FADE_MILLIS);
        super.onPause();
    }

    @Override
    protected ViewTransactionType getViewTransactionType() {
        return ViewTransactionType.MAIN;
    }

    @Override
    protected BaseWebFragment getWebFragment() {
        return (BaseWebFragment) getFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
    }
}
