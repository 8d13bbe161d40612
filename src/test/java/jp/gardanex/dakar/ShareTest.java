/*
 * Tests the share preview on MainActivity and PictorialBookActivity. A share request captures the
 * web view into screenShotView and shows or hides the dayFever mark, and the sharePop buttons then
 * save a PNG, cancel back to the game, or send the image and text to Twitter or Facebook. open()
 * sets up the activity, drains the main looper and lays out the web view so it has a size to
 * capture, and it must come before any share call. Twitter counts as installed only after
 * installTwitter(). shareDefaultText from setUp supplies the text when the page gives none.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.change;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.File;
import java.util.Date;

import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.activity.PictorialBookActivity;
import jp.gardanex.dakar.enums.ShareTargetType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The share preview over the main screen or the pictorial book, then save, cancel or share.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static final String TWITTER = "com.twitter.android";

    @Before
    public void setUp() throws Exception {
        TestData.newPlayer("\"shareDefaultText\": \"default text\"");
    }

    private static <T extends Activity> T open(Class<T> screen, int webViewId) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Host.layOut(activity.findViewById(webViewId));
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap preview(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.screenShotView)).getDrawable()).getBitmap();
    }

    private static int dayFever(Activity activity) {
        return activity.findViewById(R.id.dayFever).getVisibility();
    }

    /**
     * Registers an activity for an image/png ACTION_SEND aimed at the Twitter package, so the
     * package manager resolves it. Without this, the share shows the failure toast.
     */
    private static void installTwitter() {
        ResolveInfo twitter = new ResolveInfo();
        twitter.activityInfo = new ActivityInfo();
        twitter.activityInfo.packageName = TWITTER;
        twitter.activityInfo.name = TWITTER + ".Share";
        shadowOf(TestData.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/png").setPackage(TWITTER), twitter);
    }

    @Test
    public void shareButtonPreviewsTheScreenshotAndHandsItToTwitter() throws Exception {
        installTwitter();
        MainActivity main = open(MainActivity.class, R.id.mainWebView);
        WebView webView = main.findViewById(R.id.mainWebView);

        Host.tap(main.findViewById(R.id.shareButton));
        // The preview bitmap has the laid-out size of the web view.
        assertEquals(webView.getWidth(), preview(main).getWidth());
        assertEquals(webView.getHeight(), preview(main).getHeight());
        // A normal share from the main screen shows the fever mark while the day's fever is
        // unused.
        assertEquals(View.VISIBLE, dayFever(main));
        // The capture asks the page to hide its mosaic image through a javascript URL.
        assertEquals("javascript:window.MainModel.hideMosaicImage();", shadowOf(webView).getLastLoadedUrl());

        click(main, R.id.toShareTwitter);
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(TWITTER, shared.getPackage());
        // The share button passed no message, so the default text from the setting master is used.
        assertEquals("default text", shared.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The streamed file decodes to the same pixels as the preview.
        assertTrue(BitmapFactory.decodeFile(image.getPath()).sameAs(preview(main)));
    }

    @Test
    public void pictorialBookPageSharesItsMessageWithoutTheFeverMark() throws Exception {
        installTwitter();
        PictorialBookActivity book = open(PictorialBookActivity.class, R.id.pictorialBookWebView);

        // Calls the JavaScript bridge as the page would, with the page's own message.
        BridgeTest.fromPage(() -> BridgeTest.bridge(book, R.id.pictorialBookWebView)
                .share(ShareTargetType.NORMAL.getKey(), "page message"));
        shadowOf(Looper.getMainLooper()).idle();
        // Even a NORMAL share hides the fever mark on the pictorial book.
        assertEquals(View.INVISIBLE, dayFever(book));

        click(book, R.id.toShareTwitter);
        assertEquals("page message", shadowOf(book).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feverMarkHiddenForANewSproutAndForASpentDailyFever() throws Exception {
        MainActivity main = open(MainActivity.class, R.id.mainWebView);
        // FOUND_NEW_SPROUT hides the mark even while the day's fever is unused.
        main.onShareSelected(ShareTargetType.FOUND_NEW_SPROUT.getKey(), null);
        assertEquals(View.INVISIBLE, dayFever(main));

        // latestFeveredAt set to now makes today's fever spent, so a new main screen hides the
        // mark for a NORMAL share as well.
        change(R.string.user_status_key, "latestFeveredAt", new Date().getTime());
        main = open(MainActivity.class, R.id.mainWebView);
        main.onShareSelected(ShareTargetType.NORMAL.getKey(), null);
        assertEquals(View.INVISIBLE, dayFever(main));
    }

    @Test
    public void saveWritesAPngThatDecodesToTheScreenshot() throws Exception {
        MainActivity main = open(MainActivity.class, R.id.mainWebView);
        main.onShareSelected(ShareTargetType.NORMAL.getKey(), null);
        Bitmap screenShot = preview(main);

        click(main, R.id.toSave);
        // The PNG goes to a "moyashi" folder under external storage, with a name of "image"
        // followed by digits.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "moyashi").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image\\d+\\.png"));
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(screenShot));
        assertEquals("保存完了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelRemovesThePreviewAndRestartsTheGame() throws Exception {
        MainActivity main = open(MainActivity.class, R.id.mainWebView);
        main.onShareSelected(ShareTargetType.NORMAL.getKey(), null);

        click(main, R.id.toCancel);
        // Cancel removes the sharePop view from the hierarchy rather than only hiding it.
        assertNull(main.findViewById(R.id.sharePop));
        // The game restarts through MainModel.start loaded into the web view.
        assertEquals("javascript:window.MainModel.start();",
                shadowOf((WebView) main.findViewById(R.id.mainWebView)).getLastLoadedUrl());
    }

    @Test
    public void shareWithoutTheAppShowsItsFailureString() throws Exception {
        MainActivity main = open(MainActivity.class, R.id.mainWebView);
        main.onShareSelected(ShareTargetType.NORMAL.getKey(), null);

        // Neither app is registered here, so each button shows its own failure string and no
        // activity starts.
        click(main, R.id.toShareFacebook);
        assertEquals(main.getString(R.string.failed_share_facebook), ShadowToast.getTextOfLatestToast());
        click(main, R.id.toShareTwitter);
        assertEquals(main.getString(R.string.failed_share_twitter), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
