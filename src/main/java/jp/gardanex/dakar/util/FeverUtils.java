package jp.gardanex.dakar.util;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Date;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dto.user.UserStatus;
import jp.gardanex.dakar.manager.KvsManager;

/**
 * The daily share fever: once a day, counted in whole days since the last fever.
 */
public class FeverUtils {

    private FeverUtils() { }

    /**
     * @return true when no fever was taken yet or at least one whole day has passed since the last
     */
    public static boolean checkDailyShareFever(Context context) {
        UserStatus userStatus = new Gson().fromJson(
                KvsManager.getInstance().get(context.getString(R.string.user_status_key)), UserStatus.class);
        Long latestFeveredAt = userStatus.getUserStatus().getLatestFeveredAt();
        if (latestFeveredAt == null) {
            return true;
        }
        long oneDateTime = 24 * 60 * 60 * 1000;
        return (new Date().getTime() - latestFeveredAt) / oneDateTime >= 1;
    }
}
