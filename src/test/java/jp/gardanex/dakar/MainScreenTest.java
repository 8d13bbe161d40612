/*
 * Opens MainActivity under Robolectric on player data seeded through TestData. Screen by screen,
 * it checks what the stored masters and statuses make it show and what it writes back. Helpers
 * read page calls from the main web view's last loaded URL, read the setting status back from the
 * store, and press buttons on the latest alert dialog. Each test changes stored values between
 * fresh opens, so each open reads them anew.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.change;
import static jp.gardanex.dakar.TestData.put;
import static jp.gardanex.dakar.TestData.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.Date;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import jp.gardanex.dakar.activity.EnhanceActivity;
import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.activity.PictorialBookActivity;
import jp.gardanex.dakar.activity.SettingActivity;
import jp.gardanex.dakar.dto.user.AnnounceStatus;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.service.MasterDataIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen's buttons, review, forced update, announcements and reload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdShadows.PubNativeInterstitialsShadow.class)
public class MainScreenTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void setUp() throws Exception {
        // The review and store URLs given here are what the review and forced update tests expect
        // the opened intents to carry.
        TestData.newPlayer("\"androidAppReviewUrl\": \"market://review\", \"androidStoreUrl\": \"market://store\"");
        AdShadows.calls.clear();
    }

    private static MainActivity open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks that setup left on the main looper before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String lastPageCall(Activity activity) {
        // Calls into the page go through javascript: URLs, so the last loaded URL shows the last
        // call.
        return shadowOf((WebView) activity.findViewById(R.id.mainWebView)).getLastLoadedUrl();
    }

    private static SettingStatus.SettingStatusDetail settingStatus() {
        return read(R.string.setting_status_key, SettingStatus.class).getSettingStatus();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the settings over the main screen and comes back. */
    private static void comeBack(MainActivity main) {
        Host.tap(main.findViewById(R.id.settingButton));
        // Returns RESULT_OK for the settings request, which takes the main screen through its
        // return path, where the next announcement is checked.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    @Test
    public void buttonsPauseTheGameOpenTheirScreensAndReturnRestartsIt() {
        MainActivity main = open();
        Object[][] buttons = {{R.id.enhanceButton, EnhanceActivity.class},
                {R.id.pictorialBookButton, PictorialBookActivity.class}, {R.id.settingButton, SettingActivity.class}};
        for (Object[] button : buttons) {
            Host.tap(main.findViewById((Integer) button[0]));
            // Each button pauses the page before opening its screen, and each result restarts it.
            assertEquals("javascript:window.MainModel.pause();", lastPageCall(main));
            Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());

            shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
            assertEquals("javascript:window.MainModel.start();", lastPageCall(main));
        }
    }

    @Test
    public void enhanceButtonWaitsForRankTutorialAndFeverTextForTheDailyFever() {
        MainActivity main = open();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.enhanceButton).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.enhanceNoti).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.feverText).getVisibility());

        change(R.string.tutorial_status_key, "rankTutorial", true);
        // One minute short of a day, 86,340,000 ms counts as 0 whole days, so the daily fever is
        // not due and its text hides.
        change(R.string.user_status_key, "latestFeveredAt", new Date().getTime() - DAY + 60000);
        main = open();
        assertEquals(View.VISIBLE, main.findViewById(R.id.enhanceButton).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.feverText).getVisibility());

        // A full day, plus the few ms the test takes, counts as 1 whole day and the fever text
        // shows again.
        change(R.string.user_status_key, "latestFeveredAt", new Date().getTime() - DAY);
        assertEquals(View.VISIBLE, open().findViewById(R.id.feverText).getVisibility());
    }

    @Test
    public void recommendButtonOpensTheWallOfTheLanguage() {
        MainActivity main = open();
        Host.tap(main.findViewById(R.id.recommendButton));
        // The default language starts the AMoAd wall and reaches no ad network.
        assertEquals(AMoAdSdkWallActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdShadows.calls.isEmpty());

        change(R.string.setting_status_key, "languageId", "ko");
        main = open();
        Host.tap(main.findViewById(R.id.recommendButton));
        // With ko nothing starts; the PubNative list interstitial is shown.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("PubNativeInterstitials.show LIST", AdShadows.calls.get(0));
    }

    @Test
    public void reviewDialogChoicesAreSaved() {
        MainActivity main = open();
        View reviewButton = main.findViewById(R.id.reviewButton);

        Host.tap(reviewButton);
        // The first dialog has no neutral choice; negative records a refusal for the grade but no
        // review.
        assertFalse(dialog().getButton(AlertDialog.BUTTON_NEUTRAL).isShown());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(settingStatus().isRejectedReviewCurrentGrade());
        assertFalse(settingStatus().isReview());

        Host.tap(reviewButton);
        click(AlertDialog.BUTTON_POSITIVE);
        // Positive sets all three review flags, opens the review URL and hides the button.
        assertTrue(settingStatus().isReview() && settingStatus().isReviewedCurrentVersion() && settingStatus().isReviewedOnetime());
        assertEquals("market://review", shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(View.INVISIBLE, reviewButton.getVisibility());

        Host.tap(reviewButton);
        // The third dialog, after a review, has a neutral choice, which records
        // reviewedNotForever.
        click(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(settingStatus().isReviewedNotForever());
    }

    @Test
    public void newAppVersionShowsReviewButtonUnlessNoThanksWasChosen() {
        change(R.string.setting_status_key, "version", "0.9.0");
        change(R.string.setting_status_key, "harvestedCurrentVersionStarSprout", true);
        change(R.string.setting_status_key, "reviewedCurrentVersion", true);
        // A stored version older than the app's 1.0.0 shows the button, stores 1.0.0 and clears
        // both per-version flags.
        assertEquals(View.VISIBLE, open().findViewById(R.id.reviewButton).getVisibility());
        assertEquals("1.0.0", settingStatus().getVersion());
        assertFalse(settingStatus().isReviewedCurrentVersion() || settingStatus().isHarvestedCurrentVersionStarSprout());

        change(R.string.setting_status_key, "version", "0.9.0");
        change(R.string.setting_status_key, "reviewedNotForever", true);
        // reviewedNotForever keeps the button hidden, and the stored version is left at 0.9.0.
        assertEquals(View.INVISIBLE, open().findViewById(R.id.reviewButton).getVisibility());
        assertEquals("0.9.0", settingStatus().getVersion());
    }

    @Test
    public void forcedUpdateToAnotherVersionShowsOnlyTheUpdateDialog() {
        put(R.string.setting_master_key, "{\"settingMaster\": {\"androidForceUpdate\": 1, "
                + "\"androidForceUpdateAppVersion\": \"1.0.0\", \"androidStoreUrl\": \"market://store\"}}");
        open();
        // A forced update to the version already installed, 1.0.0, shows no dialog.
        assertNull(dialog());

        change(R.string.setting_master_key, "androidForceUpdateAppVersion", "2.0.0");
        change(R.string.setting_status_key, "version", "0.9.0");
        MainActivity main = open();
        assertEquals("アプリアップデートのお願い", shadowOf(dialog()).getTitle().toString());
        // A forced update to 2.0.0 shows its dialog alone; the review button, which the older
        // stored version would otherwise show, stays hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.reviewButton).getVisibility());

        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://store", shadowOf(main).getNextStartedActivity().getDataString());
        // Accepting opens the store URL and finishes the screen.
        assertTrue(main.isFinishing());
    }

    private static String announce(int id, String fields) {
        // The defaults give a wide date range, a display limit of 1 and an interval of one DAY.
        // Extra fields are appended after them, and the test expects a repeated key such as dateTo
        // to take the later value.
        return "{\"announceId\": " + id + ", \"title\": \"" + id + "\", \"dateFrom\": \"20000101 00:00:00\", "
                + "\"dateTo\": \"20991231 23:59:59\", \"displayLimit\": 1, \"displayInterval\": " + DAY + fields + "}";
    }

    @Test
    public void announcementShownInsideItsPeriodVersionGradeLimitAndInterval() {
        // Announcement 1 is deleted, 2 has ended, 3 needs a version code from 2 and 4 ends at
        // grade 1; 5 and 6 carry only the defaults.
        put(R.string.announce_master_key, "{\"announceMaster\": [" + announce(1, ", \"delFlg\": 1") + ", "
                + announce(2, ", \"dateTo\": \"20010101 00:00:00\"") + ", " + announce(3, ", \"androidVersionCodeFrom\": \"2\"") + ", "
                + announce(4, ", \"gradeTo\": \"1\"") + ", " + announce(5, "") + ", " + announce(6, "") + "]}");
        change(R.string.user_status_key, "laboratoryGrade", 0);
        open();
        // At grade 0 none of them appears.
        assertNull(dialog());

        change(R.string.user_status_key, "laboratoryGrade", 2);
        MainActivity main = open();
        // At grade 2 the first eligible one, 5, is shown, and its display is recorded with count 1
        // and a time.
        assertEquals("5", shadowOf(dialog()).getTitle().toString());
        AnnounceStatus status = read(R.string.announce_status_key, AnnounceStatus.class);
        assertEquals(5, status.getAnnounceStatus().get(0).getAnnounceId());
        assertEquals(1, status.getAnnounceStatus().get(0).getDisplayCount());
        assertTrue(status.getAnnounceStatus().get(0).getLastDisplayAt() > 0);

        // Inside its interval the first is skipped and the next one is shown.
        comeBack(main);
        assertEquals("6", shadowOf(dialog()).getTitle().toString());

        // Past the interval, the display limit of 1 keeps both hidden.
        put(R.string.announce_status_key, "{\"announceStatus\": [{\"announceId\": 5, \"displayCount\": 1}, "
                + "{\"announceId\": 6, \"displayCount\": 1}]}");
        // The new status has no lastDisplayAt, which is what puts both past their interval.
        AlertDialog last = dialog();
        comeBack(main);
        // No new dialog was shown, so the latest is still the one from before.
        assertSame(last, dialog());
    }

    @Test
    public void masterDataReloadedOnResumeOnceTheIntervalHasPassed() {
        change(R.string.setting_master_key, "masterDataLoadInterval", 60000);
        // Loaded just now with a 60000 ms interval, so resume starts no load.
        change(R.string.setting_status_key, "masterDataLoadAt", new Date().getTime());
        // Drops services recorded earlier so the check sees only what this open starts.
        shadowOf(TestData.app()).clearStartedServices();
        open();
        assertNull(shadowOf(TestData.app()).getNextStartedService());

        // At least one interval ago counts as passed, and MasterDataIntentService is started.
        change(R.string.setting_status_key, "masterDataLoadAt", new Date().getTime() - 60000);
        open();
        assertEquals(MasterDataIntentService.class.getName(),
                shadowOf(TestData.app()).getNextStartedService().getComponent().getClassName());
    }
}
