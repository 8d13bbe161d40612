/*
 * Hosts the bundled enhance page in a single EnhanceFragment tagged with its class name, which is
 * the tag the bridge's openWallAd looks up.
 */
package jp.gardanex.dakar.activity;

import android.app.Activity;
import android.os.Bundle;

import jp.gardanex.dakar.fragment.EnhanceFragment;

/**
 * The enhance screen: its page and ads.
 */
public class EnhanceActivity extends Activity {
    private static final String ENHANCE_URL = "file:///android_asset/enhance.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content,
                    EnhanceFragment.newInstance(ENHANCE_URL), EnhanceFragment.class.getSimpleName()).commit();
        }
    }
}
