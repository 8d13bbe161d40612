/*
 * Keeps one SoundPool behind a singleton made on the first getInstance call, which also keeps that
 * first context. playSound reads the sound flag from the JSON setting status on every call. It
 * then either starts a load and records its sample id in soundIds, or plays the recorded id. The
 * load listener set up in the constructor plays each sample once its load succeeds.
 */
package jp.gardanex.dakar.manager;

import android.app.Activity;
import android.content.Context;
import android.media.SoundPool;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dto.user.SettingStatus;

/**
 * Plays the short sounds in res/raw by name while the sound setting is on. A sound is loaded on
 * its first call and played once loaded; later calls play it at once.
 */
public class SoundPoolManager {
    private static SoundPoolManager soundPoolManager;
    private final Context context;
    private final SoundPool soundPool;
    /**
     * Maps a name to the sample id from load; an entry means a load was started, not that it has
     * finished.
     */
    private final Map<String, Integer> soundIds = new HashMap<>();

    private SoundPoolManager(Context context) {
        this.context = context;
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    // Full left and right volume, priority 0, no loop, normal rate; status 0 means
                    // the load succeeded.
                    pool.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f);
                }
            }
        });
    }

    public static SoundPoolManager getInstance(Context context, Activity activity) {
        if (soundPoolManager == null) {
            soundPoolManager = new SoundPoolManager(context);
        }
        return soundPoolManager;
    }

    public void playSound(String name, Activity activity) {
        SettingStatus settingStatus = new Gson().fromJson(
                KvsManager.getInstance().get(activity.getString(R.string.setting_status_key)), SettingStatus.class);
        if (!settingStatus.getSettingStatus().isSound()) {
            return;
        }
        Integer soundId = soundIds.get(name);
        if (soundId == null) {
            int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
            soundIds.put(name, soundPool.load(context, resId, 1));
        } else {
            soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }
}
