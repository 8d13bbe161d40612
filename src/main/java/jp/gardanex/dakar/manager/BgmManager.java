/*
 * Keeps one shared instance that manages two independent MediaPlayers: a looping background track
 * and a fever track. Each player remembers the last resource id it was asked for, so a repeat
 * request with the same id leaves playback alone, and id -1 releases the player. The pause methods
 * can fade out by stepping an integer volume from 100 down to 0 on a daemon Timer thread, mapping
 * each step to a log-shaped player volume and pausing at 0. Starting a track first cancels that
 * track's fade timer. mode tracks only the background track.
 */
package jp.gardanex.dakar.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class BgmManager {
    /**
     * Created when the class loads using the no-argument constructor, so this instance holds no
     * context.
     */
    private static BgmManager bgmManager = new BgmManager();
    private Context c;
    /**
     * Set by playBgm to PLAYING or STOPPED, or by callers through setMode.
     */
    private BgmManagerState mode = BgmManagerState.STOPPED;

    // BGM
    private MediaPlayer bgmPlayer;
    /**
     * Last background resource id played. It is -1 after a stop and 0 before any call.
     */
    private int idBgmBefore;
    /**
     * Fade position on a 0 to 100 scale, turned into a player volume by updateBGMVolume.
     */
    private int iBGMVolume;
    /**
     * Kept so playBgm can cancel a fade that is still running.
     */
    private Timer bgmFadeTimer;
    private static final float FLOAT_VOLUME_MIN = 0.0f;
    private static final float FLOAT_VOLUME_MAX = 1.0f;
    private static final int INT_VOLUME_MIN = 0;
    private static final int INT_VOLUME_MAX = 100;

    // Fever用
    private MediaPlayer feverPlayer;
    private int idFeverBefore;
    private int iFeverVolume;
    private Timer feverFadeTimer;

    /**
     * playBgm never assigns STOP_REQUESTED; it can only be set through setMode.
     */
    public static enum BgmManagerState {
        PLAYING,
        STOP_REQUESTED,
        STOPPED

    }

    private BgmManager() {
    }

    public BgmManager(Context c) {
        this.c = c;
    }

    /**
     * Returns the shared static instance, creating one with the given context only if that field
     * is null.
     */
    public static BgmManager newIntance(Context c) {
        if (bgmManager == null) {
            bgmManager = new BgmManager(c);
        }
        return bgmManager;
    }

    public BgmManagerState getMode() {
        return mode;
    }

    public void setMode(BgmManagerState mode) {
        this.mode = mode;
    }

    public void playBgm(Context c, int id) {
        // Cancelling first stops a pending fade tick from pausing the track that is about to
        // start.
        if (this.bgmFadeTimer != null) {
            this.bgmFadeTimer.cancel();
        }

        // -1 means stop. Any other id either starts a new player or, if it matches the last id,
        // leaves the current one playing and only updates mode.
        if (id != -1) {
            // 今、NowPlayingで鳴っている音源のid、idBgmBeforeが渡された値と異なる時
            if (this.idBgmBefore != id) {
                // 既存プレイヤーを殺す
                if (this.bgmPlayer != null) {
                    // The old player is paused and released before a new one is created, so two
                    // tracks never play at once.
                    bgmPlayer.pause();
                    bgmPlayer.release();
                    this.bgmPlayer = null;
                }

                // 新プレイヤー生成
                this.bgmPlayer = MediaPlayer.create(c, id);
                // MediaPlayer.create returns null when it cannot create the player; the check
                // skips setup in that case.
                if (this.bgmPlayer != null) {
                    this.bgmPlayer.setLooping(true);
                    this.bgmPlayer.seekTo(0);
                    this.bgmPlayer.start();

                }
                // 渡されたIDを記録
                this.idBgmBefore = id;
            }
            // 再生中に
            this.mode = BgmManagerState.PLAYING;
        } else {
            // プレイヤーがあるかどうか
            if (this.bgmPlayer != null) {
                bgmPlayer.pause();
                bgmPlayer.release();
                this.bgmPlayer = null;
                // 停止中に
                this.mode = BgmManagerState.STOPPED;
                // Resetting to -1 makes the next non-stop id differ from the last one, so a fresh
                // player is created.
                this.idBgmBefore = -1;
            }

        }
    }


    /**
     * A positive fadeDuration starts the fade from the top of the scale and then lowers it one
     * step per tick through 100 ticks. For example, 2000 ms gives a 20 ms period. Zero or a
     * negative value goes straight to the bottom of the scale and pauses at once.
     */
    public void pauseBGM(int fadeDuration) {

        if (fadeDuration > 0) {
            this.iBGMVolume = INT_VOLUME_MAX;
        } else {
            this.iBGMVolume = INT_VOLUME_MIN;
        }
        // Applies the starting level right away: with a fade, 100 maps to full volume; without
        // one, 0 maps to silence before the pause.
        updateBGMVolume(0);
        if (fadeDuration > 0) {
            final Timer timer = new Timer(true);
            this.bgmFadeTimer = timer;
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    updateBGMVolume(-1);
                    // Starting from 100 and dropping by 1 per tick, this is reached on the 100th
                    // tick.
                    if (iBGMVolume == INT_VOLUME_MIN) {
                        try {
                            if (bgmPlayer != null) {
                                if (bgmPlayer.isPlaying()) {
                                    bgmPlayer.pause();
                                }
                            }
                            // cancel and purge end the timer's thread and its queue once the track
                            // has paused.
                            timer.cancel();
                            timer.purge();
                        } catch (Exception e) {
                            Log.e("BGMManager : ", "pauseBGM error");
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                        }
                    }
                }
            };
            // A short fade such as 50 ms gives 0 after integer division, so the period is raised
            // to 1 ms and the fade lasts about 100 ms.
            int delay = fadeDuration / INT_VOLUME_MAX;
            if (delay == 0) {
                delay = 1;
            }
            timer.schedule(timerTask, delay, delay);
        } else if (this.bgmPlayer != null && this.bgmPlayer.isPlaying()) {
            this.bgmPlayer.pause();
        }

    }

    private void updateBGMVolume(int change) {
        this.iBGMVolume += change;

        if (this.iBGMVolume < INT_VOLUME_MIN) {
            this.iBGMVolume = INT_VOLUME_MIN;
        } else if (this.iBGMVolume > INT_VOLUME_MAX) {
            this.iBGMVolume = INT_VOLUME_MAX;
        }
        // Log curve: level 100 gives log(0), which is negative infinity, so the result is positive
        // infinity and is clamped to 1.0. Level 50 gives 1 - ln50/ln100 ≈ 0.15, and level 0 gives
        // 0.
        float fVolume = 1.0f - (float) Math.log(INT_VOLUME_MAX - this.iBGMVolume) / (float) Math.log(INT_VOLUME_MAX);
        if (fVolume < FLOAT_VOLUME_MIN) {
            fVolume = FLOAT_VOLUME_MIN;
        } else if (fVolume > FLOAT_VOLUME_MAX) {
            fVolume = FLOAT_VOLUME_MAX;
        }
        if (this.bgmPlayer != null) {
            this.bgmPlayer.setVolume(fVolume, fVolume);
        }
    }

    /**
     * Works like playBgm but for the fever track. It does not loop and does not change mode.
     */
    public void playFever(Context c, int id) {
        if (this.feverFadeTimer != null) {
            this.feverFadeTimer.cancel();
        }

        if (id != -1) {
            if (this.idFeverBefore != id) {
                if (this.feverPlayer != null) {
                    feverPlayer.pause();
                    feverPlayer.release();
                    this.feverPlayer = null;
                }

                this.feverPlayer = MediaPlayer.create(c, id);

                feverPlayer.seekTo(0);
                feverPlayer.start();

                this.idFeverBefore = id;
            }
        } else {
            if (this.feverPlayer != null) {
                feverPlayer.pause();
                feverPlayer.release();
                this.feverPlayer = null;

                this.idFeverBefore = -1;
            }

        }
    }


    /**
     * Mirrors pauseBGM using the fever fields and timer, without the try/catch around the final
     * pause.
     */
    public void pauseFever(int fadeDuration) {

        if (fadeDuration > 0) {
            this.iFeverVolume = INT_VOLUME_MAX;
        } else {
            this.iFeverVolume = INT_VOLUME_MIN;
        }
        updateFeverVolume(0);
        if (fadeDuration > 0) {
            final Timer timer = new Timer(true);
            this.feverFadeTimer = timer;
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    updateFeverVolume(-1);
                    if (iFeverVolume == INT_VOLUME_MIN) {
                        if (feverPlayer != null) {
                            if (feverPlayer.isPlaying()) {
                                feverPlayer.pause();
                            }
                        }
                        timer.cancel();
                        timer.purge();
                    }
                }
            };
            int delay = fadeDuration / INT_VOLUME_MAX;
            if (delay == 0) {
                delay = 1;
            }
            timer.schedule(timerTask, delay, delay);
        } else if (this.feverPlayer != null && this.feverPlayer.isPlaying()) {
            this.feverPlayer.pause();
        }
    }

    /**
     * Same clamp and log curve as updateBGMVolume, applied to the fever player.
     */
    private void updateFeverVolume(int change) {
        this.iFeverVolume += change;

        if (this.iFeverVolume < INT_VOLUME_MIN) {
            this.iFeverVolume = INT_VOLUME_MIN;
        } else if (this.iFeverVolume > INT_VOLUME_MAX) {
            this.iFeverVolume = INT_VOLUME_MAX;
        }
        float fVolume = 1.0f - (float) Math.log(INT_VOLUME_MAX - this.iFeverVolume) / (float) Math.log(INT_VOLUME_MAX);
        if (fVolume < FLOAT_VOLUME_MIN) {
            fVolume = FLOAT_VOLUME_MIN;
        } else if (fVolume > FLOAT_VOLUME_MAX) {
            fVolume = FLOAT_VOLUME_MAX;
        }
        if (this.feverPlayer != null) {
            this.feverPlayer.setVolume(fVolume, fVolume);
        }
    }

}
