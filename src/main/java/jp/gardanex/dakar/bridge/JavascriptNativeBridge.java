/*
 * Exposes methods that page script calls on the game's web views. WebView delivers these calls on
 * a background thread, so each method posts its work to the activity's UI thread. Fragment calls
 * go to the MainFragment or EnhanceFragment found by tag. share casts the activity to the share
 * listener, and the fever methods drive BgmManager with the context kept at construction.
 */
package jp.gardanex.dakar.bridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.fragment.EnhanceFragment;
import jp.gardanex.dakar.fragment.MainFragment;
import jp.gardanex.dakar.manager.BgmManager;

/**
 * Calls from the game's pages, handed as "DKR". Each runs on the UI thread and hands on to the
 * native screen; fragments are found by their class name, the tag their activity gives them.
 */
public class JavascriptNativeBridge {
    private final Context context;
    private final Activity activity;

    public JavascriptNativeBridge(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Looked up on every call rather than cached, so a fragment recreated along with the activity
     * is still found.
     */
    private MainFragment getMainFragment() {
        return (MainFragment) activity.getFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
    }

    @JavascriptInterface
    public void openEnhanceButton() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getMainFragment().openEnhanceButton();
            }
        });
    }

    @JavascriptInterface
    public void mainUiSelector(final int mainUiType, final int toggle) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getMainFragment().mainUiSelector(mainUiType, toggle);
            }
        });
    }

    @JavascriptInterface
    public void openInterstitialAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getMainFragment().openInterstitialAd();
            }
        });
    }

    @JavascriptInterface
    public void openWallAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((EnhanceFragment) activity.getFragmentManager()
                        .findFragmentByTag(EnhanceFragment.class.getSimpleName())).openWallAd();
            }
        });
    }

    /**
     * @param targetType a ShareTargetType key
     * @param message    the share text, or null for the setting master's
     */
    @JavascriptInterface
    public void share(final int targetType, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((MainFragment.OnShareSelectedListener) activity).onShareSelected(targetType, message);
            }
        });
    }

    @JavascriptInterface
    public void playFever() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BgmManager bgmManager = BgmManager.newIntance(context);
                // Uses the same order as MainActivity's music start, -1 first and then the track,
                // here with the fever track.
                bgmManager.playFever(context, -1);
                bgmManager.playFever(context, R.raw.fever);
            }
        });
    }

    @JavascriptInterface
    public void pauseFever(final int fadeDuration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // fadeDuration is passed through from the page unchanged.
                BgmManager.newIntance(context).pauseFever(fadeDuration);
            }
        });
    }
}
