/*
 * Tests BgmManager and SoundPoolManager with the sound setting on, as newPlayer stores it, and
 * with it turned off through TestData.change. The BGM tests read the manager's private bgmPlayer
 * field, which is null while nothing plays, and follow the state of the shadow MediaPlayer. setUp
 * makes a new player and makes sounds playable before any screen or manager is built.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.change;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.manager.BgmManager;
import jp.gardanex.dakar.manager.SoundPoolManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The main screen's music and the short sounds, while the sound setting is on.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    @Before
    public void setUp() throws Exception {
        TestData.newPlayer("");
        Host.playableSounds();
    }

    /**
     * The third test's assertSame shows that repeated newIntance calls reach the same player.
     */
    private static MediaPlayer bgmPlayer() throws Exception {
        return (MediaPlayer) Host.getField(BgmManager.newIntance(TestData.app()), "bgmPlayer");
    }

    @Test
    public void mainScreenPlaysBgmWhileSoundIsOnAndFadesItOutOnPause() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer bgm = bgmPlayer();
        assertTrue(bgm.isPlaying());
        // idBgmBefore holds the track last started, here R.raw.bgm.
        assertEquals(R.raw.bgm, Host.getField(BgmManager.newIntance(TestData.app()), "idBgmBefore"));

        main.pause();
        // The fade-out on pause runs off the test thread, so this loop polls every 10 ms, for at
        // most 5 s, until playback stops.
        for (int waited = 0; bgm.isPlaying() && waited < 5000; waited += 10) {
            Thread.sleep(10);
        }
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(bgm).getState());
        // The fade ends at zero left volume, and then the player is paused.
        assertEquals(0.0f, shadowOf(bgm).getLeftVolume(), 0.0f);

        main.resume();
        // The field is read again rather than reusing bgm.
        assertTrue(bgmPlayer().isPlaying());

        // A resume 200 ms into the fade must win, so the music is still playing 1.5 s later.
        main.pause();
        Thread.sleep(200);
        main.resume();
        Thread.sleep(1500);
        assertTrue(bgmPlayer().isPlaying());
    }

    @Test
    public void noBgmWhileSoundIsOff() throws Exception {
        change(R.string.setting_status_key, "sound", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        // With sound off, the main screen creates no player.
        assertNull(bgmPlayer());
    }

    @Test
    public void bgmKeepsTheTrackThatIsPlayingAndStopsOnMinusOne() throws Exception {
        BgmManager bgmManager = BgmManager.newIntance(TestData.app());
        bgmManager.playBgm(TestData.app(), R.raw.bgm);
        MediaPlayer bgm = bgmPlayer();
        // Asking for the track that is already playing keeps the same player.
        bgmManager.playBgm(TestData.app(), R.raw.bgm);
        assertSame(bgm, bgmPlayer());
        assertTrue(bgm.isPlaying());

        // -1 releases the player, which reaches END, clears the field and sets the mode to
        // STOPPED.
        bgmManager.playBgm(TestData.app(), -1);
        assertNull(bgmPlayer());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(bgm).getState());
        assertEquals(BgmManager.BgmManagerState.STOPPED, bgmManager.getMode());
    }

    @Test
    public void playSoundPlaysTheNamedRawSoundOnlyWhileSoundIsOn() throws Exception {
        // A plain Activity is enough, because playSound takes the sound by raw resource name, for
        // example "se_camera" for R.raw.se_camera.
        Activity activity = Robolectric.setupActivity(Activity.class);
        SoundPoolManager soundPoolManager = SoundPoolManager.getInstance(TestData.app(), activity);
        SoundPool soundPool = (SoundPool) Host.getField(soundPoolManager, "soundPool");

        soundPoolManager.playSound("se_camera", activity);
        // Reports the camera sound as loaded in the shadow pool.
        shadowOf(soundPool).notifyResourceLoaded(R.raw.se_camera, true);
        soundPoolManager.playSound("se_camera", activity);
        assertEquals(2, shadowOf(soundPool).getResourcePlaybacks(R.raw.se_camera).size());

        change(R.string.setting_status_key, "sound", false);
        soundPoolManager.playSound("se_camera", activity);
        // With sound off, the call adds no playback, so the count stays at 2.
        assertEquals(2, shadowOf(soundPool).getResourcePlaybacks(R.raw.se_camera).size());
    }
}
