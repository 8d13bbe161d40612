/*
 * Drives the JavaScript bridge that MainActivity hands its main web view as DKR. Each call runs
 * from a separate thread, as a page would make it, and then the main looper is idled to check the
 * results: screen changes, delayed ads, the share popup and fever music. The bridge and fromPage
 * helpers are public static, and EnhanceTest reuses them.
 */
package jp.gardanex.dakar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.bridge.JavascriptNativeBridge;
import jp.gardanex.dakar.enums.MainUiType;
import jp.gardanex.dakar.enums.ShareTargetType;
import jp.gardanex.dakar.manager.BgmManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The calls from the main page reach the main screen, on the UI thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdShadows.ImobileSdkAdShadow.class, BridgeTest.DebuggingShadow.class})
public class BridgeTest {

    /** Records whether web contents debugging was turned on, which Robolectric ignores. */
    @Implements(WebView.class)
    public static class DebuggingShadow extends ShadowWebView {
        /**
         * Static so the test can read it after the activity has set it; it starts false.
         */
        static boolean enabled;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            DebuggingShadow.enabled = enabled;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestData.newPlayer("");
        Host.playableSounds();
        // The ad call list is static and would otherwise keep entries from earlier tests.
        AdShadows.calls.clear();
    }

    /** The bridge that the page of that web view was handed as DKR. */
    public static JavascriptNativeBridge bridge(Activity activity, int webViewId) {
        // Robolectric's WebView shadow keeps each object added with addJavascriptInterface under
        // its name.
        return (JavascriptNativeBridge) shadowOf((WebView) activity.findViewById(webViewId)).getJavascriptInterface("DKR");
    }

    /** Calls as the page does, from the page's own thread; the UI thread has not run it yet. */
    public static void fromPage(Runnable call) throws InterruptedException {
        Thread page = new Thread(call);
        page.start();
        // Joining means any work the call posts to the main looper is queued but not yet run.
        page.join();
    }

    private static void runUiThread() {
        // idle runs only tasks due now; delayed ones need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainPageCallsReachTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JavascriptNativeBridge bridge = bridge(main, R.id.mainWebView);
        // A build that is not debuggable keeps the page and its bridge closed to a debugger.
        assertFalse(DebuggingShadow.enabled);
        View enhanceButton = main.findViewById(R.id.enhanceButton);

        fromPage(bridge::openEnhanceButton);
        // Still invisible: the change was posted, not yet run.
        assertEquals(View.INVISIBLE, enhanceButton.getVisibility());
        runUiThread();
        assertEquals(View.VISIBLE, enhanceButton.getVisibility());

        fromPage(() -> bridge.mainUiSelector(MainUiType.ICON_AD.getKey(), 0));
        fromPage(() -> bridge.mainUiSelector(MainUiType.REVIEW_BUTTON.getKey(), 1));
        runUiThread();
        // With these keys, 0 left both icon ad views invisible and 1 made the review text visible.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.view_pubicon).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.view_pubicon2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.reviewText).getVisibility());

        fromPage(bridge::openInterstitialAd);
        runUiThread();
        // The interstitial is posted with a delay, so idling alone brings no call; two more
        // seconds of looper time do.
        assertTrue(AdShadows.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("ImobileSdkAd.showAd YOUR_IMOBILE_SPOT_ID_2", AdShadows.calls.get(0));

        // Shares only after the web view has a size, which Robolectric leaves at zero.
        Host.layOut(main.findViewById(R.id.mainWebView));
        fromPage(() -> bridge.share(ShareTargetType.FOUND_NEW_SPROUT.getKey(), "new sprout"));
        runUiThread();
        assertNotNull(main.findViewById(R.id.sharePop));
    }

    @Test
    public void mainPagePlaysAndFadesTheFeverMusic() throws Exception {
        JavascriptNativeBridge bridge = bridge(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.mainWebView);

        fromPage(bridge::playFever);
        runUiThread();
        // The player and its resource id are read by reflection from private fields of the
        // BgmManager instance.
        MediaPlayer fever = (MediaPlayer) Host.getField(BgmManager.newIntance(TestData.app()), "feverPlayer");
        assertTrue(fever.isPlaying());
        assertEquals(R.raw.fever, Host.getField(BgmManager.newIntance(TestData.app()), "idFeverBefore"));

        fromPage(() -> bridge.pauseFever(100));
        runUiThread();
        // The fade goes on without the main looper being idled, so the test waits in real time,
        // polling every 10 ms for at most 5 seconds.
        for (int waited = 0; fever.isPlaying() && waited < 5000; waited += 10) {
            Thread.sleep(10);
        }
        assertFalse(fever.isPlaying());
        // The fade ends at zero left volume before the player stops.
        assertEquals(0.0f, shadowOf(fever).getLeftVolume(), 0.0f);

        fromPage(bridge::playFever);
        runUiThread();
        assertTrue(((MediaPlayer) Host.getField(BgmManager.newIntance(TestData.app()), "feverPlayer")).isPlaying());

        // A fever that starts again during the fade keeps playing.
        fromPage(() -> bridge.pauseFever(300));
        runUiThread();
        Thread.sleep(100);
        fromPage(bridge::playFever);
        runUiThread();
        // The new play comes 100 ms into the fade begun with 300, and the check comes 500 ms after
        // that.
        Thread.sleep(500);
        assertTrue(((MediaPlayer) Host.getField(BgmManager.newIntance(TestData.app()), "feverPlayer")).isPlaying());
    }
}
