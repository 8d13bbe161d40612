/*
 * Tests SettingActivity and the fragments it swaps into android.R.id.content. Each toggle shows
 * and stores one field of the setting status record, and the BGM toggle also starts and stops
 * BgmManager at once. The controls play the button sound, and the license, credit and policy
 * screens go back to SettingFragment or close the activity. setUp seeds a player with review and
 * Twitter URLs, makes sounds playable, stores sprout as on and then sets up the activity. click()
 * drains the main looper, so fragment changes and posted work finish before each assert.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.change;
import static jp.gardanex.dakar.TestData.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.ToggleButton;

import jp.gardanex.dakar.activity.SettingActivity;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.fragment.CreditFragment;
import jp.gardanex.dakar.fragment.LicenseFragment;
import jp.gardanex.dakar.fragment.PolicyFragment;
import jp.gardanex.dakar.fragment.SettingFragment;
import jp.gardanex.dakar.manager.BgmManager;
import jp.gardanex.dakar.manager.SoundPoolManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings, and the license, credit and policy screens over them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        TestData.newPlayer("\"androidAppReviewUrl\": \"market://review\", \"officialTwitterUrl\": \"https://twitter.com/dakar\"");
        Host.playableSounds();
        // Stored as true so the sprout toggle starts checked and a click can turn it off.
        change(R.string.setting_status_key, "sprout", true);
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void click(int id) {
        setting.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment now in the content container is the screen on show.
     */
    private Fragment screen() {
        return setting.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static SettingStatus.SettingStatusDetail stored() {
        return read(R.string.setting_status_key, SettingStatus.class).getSettingStatus();
    }

    @Test
    public void togglesShowAndSaveTheSettingsAndBgmFollowsAtOnce() throws Exception {
        int[] toggles = {R.id.bgmToggleButton, R.id.sprayToggleButton, R.id.sproutToggleButton,
                R.id.humidityToggleButton, R.id.announceToggleButton};
        // After newPlayer and setUp, spray starts off and the other four start on.
        boolean[] shown = {true, false, true, true, true};
        for (int i = 0; i < toggles.length; i++) {
            assertEquals(shown[i], ((ToggleButton) setting.findViewById(toggles[i])).isChecked());
        }

        // Each click flips one field: spray goes on, and humidity, announce and sprout go off.
        click(R.id.sprayToggleButton);
        click(R.id.humidityToggleButton);
        click(R.id.announceToggleButton);
        click(R.id.sproutToggleButton);
        SettingStatus.SettingStatusDetail saved = stored();
        assertTrue(saved.isSpray());
        assertFalse(saved.isHumidity() || saved.isAnnounce() || saved.isSprout());

        // The mode asserts below show this is the same manager that the toggle drives.
        BgmManager bgmManager = BgmManager.newIntance(TestData.app());
        click(R.id.bgmToggleButton);
        assertFalse(stored().isSound());
        assertEquals(BgmManager.BgmManagerState.STOPPED, bgmManager.getMode());
        click(R.id.bgmToggleButton);
        // Turning sound back on leaves the spray setting as it was.
        assertTrue(stored().isSound() && stored().isSpray());
        assertEquals(BgmManager.BgmManagerState.PLAYING, bgmManager.getMode());
        // Reads the private bgmPlayer field to check real playback, not only the mode.
        assertTrue(((android.media.MediaPlayer) Host.getField(bgmManager, "bgmPlayer")).isPlaying());
    }

    @Test
    public void eachControlPlaysTheButtonSound() throws Exception {
        click(R.id.sprayToggleButton);
        // The manager's private SoundPool is read so the shadow can report se_button as loaded.
        SoundPool soundPool = (SoundPool) Host.getField(SoundPoolManager.getInstance(TestData.app(), setting), "soundPool");
        shadowOf(soundPool).notifyResourceLoaded(R.raw.se_button, true);
        // The BGM toggle turns the sound off after its own sound.
        for (int id : new int[] {R.id.sproutToggleButton, R.id.humidityToggleButton, R.id.announceToggleButton,
                R.id.settingReview, R.id.bgmToggleButton, R.id.settingLicense}) {
            click(id);
        }
        // The six clicks made after the load report give six playbacks.
        assertEquals(6, shadowOf(soundPool).getResourcePlaybacks(R.raw.se_button).size());
    }

    @Test
    public void licenseCreditAndPolicyOpenOverSettingsWithBackAndClose() {
        // Each row holds the entry button, the fragment it opens, its back button and its close
        // button. Credit and policy share the setting back and close ids.
        Object[][] screens = {{R.id.settingLicense, LicenseFragment.class, R.id.licenseBackButton, R.id.licenseCloseButton},
                {R.id.settingCredit, CreditFragment.class, R.id.settingBackButton, R.id.settingCloseButton},
                {R.id.settingPolicy, PolicyFragment.class, R.id.settingBackButton, R.id.settingCloseButton}};
        for (Object[] screen : screens) {
            click((Integer) screen[0]);
            assertEquals(screen[1], screen().getClass());
            // Back returns to SettingFragment, so the next row starts from the settings.
            click((Integer) screen[2]);
            assertEquals(SettingFragment.class, screen().getClass());
        }

        click(R.id.settingCredit);
        // The Twitter button on the credit screen opens officialTwitterUrl from the setting
        // master.
        click(R.id.settingTwitterButton);
        assertEquals("https://twitter.com/dakar", shadowOf(setting).getNextStartedActivity().getDataString());
        // Close on a sub screen finishes the whole activity.
        click(R.id.settingCloseButton);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void reviewOpensTheReviewUrlAndCloseFinishes() {
        click(R.id.settingReview);
        assertEquals("market://review", shadowOf(setting).getNextStartedActivity().getDataString());
        // Opening the review URL leaves the settings open.
        assertFalse(setting.isFinishing());

        click(R.id.settingCloseButton);
        assertTrue(setting.isFinishing());
        // Close starts no activity, since the review intent above was already taken off the queue.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }
}
