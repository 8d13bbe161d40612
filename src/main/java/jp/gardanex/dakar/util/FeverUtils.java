package jp.gardanex.dakar.util;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Date;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dao.KvsDao;
import jp.gardanex.dakar.dto.user.UserStatus;
import jp.gardanex.dakar.manager.KvsManager;

/**
 * The daily share fever: once a day, counted in whole days since the last fever.
 */
public class FeverUtils {

    /**
     * Static helpers only.
     */
    private FeverUtils() { }

    /**
     * @return true when no fever was taken yet or at least one whole day has passed since the last
     */
    public static boolean checkDailyShareFever(Context context) {
        boolean result = false;
        // KVS から Json で持っている user_status 情報を取得する
        Gson gson = new Gson();
        KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
        // Assumes the user_status entry already exists in the KVS. load() returning null here is
        // not handled.
        UserStatus userStatus =
                gson.fromJson((kvsDao.load(context.getString(R.string.user_status_key))).getValue(), UserStatus.class);

        // 最後にフィーバーした時間を取得
        long nowTime = new Date().getTime();
        // Epoch milliseconds, on the same clock as new Date().getTime().
        Long latestFeveredAt = userStatus.getUserStatus().getLatestFeveredAt();
        // まだデイリーフィーバー実行してない場合
        if (latestFeveredAt == null) {
            result = true;
        } else {
            // フィーバー実行してる場合
            long lastFeverTime = latestFeveredAt.longValue();
            // 時間の差分を日数に直し比較
            long oneDateTime = 24 * 60 * 60 * 1000;
            // Integer division counts whole elapsed days only. With 36 hours since the last fever,
            // 129600000 / 86400000 = 1 and fever is allowed. With 23 hours the result is 0.
            int diffDays = (int) ((nowTime - lastFeverTime) / (oneDateTime));

            //1日以上経過していたら true
            if (diffDays >= 1) {
                result = true;
            }
        }

        return result;
    }
}
