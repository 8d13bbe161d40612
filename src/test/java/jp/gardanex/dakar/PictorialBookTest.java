/*
 * Checks PictorialBookActivity under Robolectric with the PubNative shadow, which records ad calls
 * in AdShadows.calls. The page and banner appear on open, while the icon ad is requested only once
 * the stored tutorial status has afterGradeUp set. setUp seeds a new player and clears the
 * recorded calls, so each test starts with none.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import jp.gardanex.dakar.activity.PictorialBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The pictorial book's page, banner and icon ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdShadows.PubNativeShadow.class)
public class PictorialBookTest {

    @Before
    public void setUp() throws Exception {
        TestData.newPlayer("");
        AdShadows.calls.clear();
    }

    @Test
    public void pageAndBannerShownAndIconAdRequestedOnlyAfterGradeUp() throws Exception {
        ActivityController<PictorialBookActivity> controller = Robolectric.buildActivity(PictorialBookActivity.class).create().start();
        PictorialBookActivity book = controller.get();
        // The page is checked after start and before resume.
        Host.assertPageLoaded(book.findViewById(R.id.pictorialBookWebView), "pictorial_book.html");
        controller.resume();
        assertEquals(View.VISIBLE, book.findViewById(R.id.bannerView).getVisibility());
        // Without the grade-up flag, resume records no ad call.
        assertTrue(AdShadows.calls.isEmpty());

        put(R.string.tutorial_status_key, "{\"tutorial\": {\"grade\": {\"afterGradeUp\": true}}}");
        // A second activity is set up, because the first one was created before the flag was
        // stored.
        Robolectric.buildActivity(PictorialBookActivity.class).setup();
        assertEquals("PubNative.showAd", AdShadows.calls.get(0));
    }
}
