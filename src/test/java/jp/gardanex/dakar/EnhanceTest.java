/*
 * Runs EnhanceActivity under Robolectric with the PubNative interstitial shadow. It checks the
 * page, the banner and the wall ad that the page asks for; which ad opens depends on the
 * languageId in the setting status.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.change;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;

import jp.gardanex.dakar.activity.EnhanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The enhance screen's page, banner and the wall ad that its page opens, by language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdShadows.PubNativeInterstitialsShadow.class)
public class EnhanceTest {

    @Before
    public void setUp() throws Exception {
        TestData.newPlayer("");
        AdShadows.calls.clear();
    }

    /**
     * Builds a fresh screen each time, so a language changed before the call is in the store it
     * reads. It then calls openWallAd as the page would and runs what that call posts.
     */
    private static EnhanceActivity openWallAdFromPage() throws Exception {
        EnhanceActivity enhance = Robolectric.buildActivity(EnhanceActivity.class).setup().get();
        BridgeTest.fromPage(BridgeTest.bridge(enhance, R.id.enhanceWebView)::openWallAd);
        shadowOf(Looper.getMainLooper()).idle();
        return enhance;
    }

    @Test
    public void pageAndBannerShownAndTheWallAdOfTheLanguageOpened() throws Exception {
        // Created and started only; the page and banner are checked before resume.
        ActivityController<EnhanceActivity> controller = Robolectric.buildActivity(EnhanceActivity.class).create().start();
        Host.assertPageLoaded(controller.get().findViewById(R.id.enhanceWebView), "enhance.html");
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.bannerView).getVisibility());

        EnhanceActivity enhance = openWallAdFromPage();
        // The default language opens the AMoAd wall activity and calls no ad network.
        assertEquals(AMoAdSdkWallActivity.class.getName(),
                shadowOf(enhance).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdShadows.calls.isEmpty());

        change(R.string.setting_status_key, "languageId", "ko");
        enhance = openWallAdFromPage();
        // With ko, nothing starts and the PubNative list interstitial is shown instead.
        assertNull(shadowOf(enhance).getNextStartedActivity());
        assertEquals("PubNativeInterstitials.show LIST", AdShadows.calls.get(0));
    }
}
