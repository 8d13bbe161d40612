/*
 * Fills the app's key-value store with default JSON records for each user-state key that is not
 * yet present, then refreshes a few settings fields on every call. Each record is a
 * Gson-serialized object stored as a Kvs row under a key read from string resources. A record is
 * written only when the DAO load for its key returns null, so existing records are not replaced
 * with defaults. The field status is built from the game master record, so that record must
 * already be stored before the field status can be created. The setting status record is handled
 * before the final step, which reads it back and saves it again through KvsManager.
 */
package jp.gardanex.dakar.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dao.KvsDao;
import jp.gardanex.dakar.dto.Kvs;
import jp.gardanex.dakar.dto.master.InstalledApplicationMaster;
import jp.gardanex.dakar.dto.user.AnnounceStatus;
import jp.gardanex.dakar.dto.user.BeanSproutStatus;
import jp.gardanex.dakar.dto.user.FarmStatus;
import jp.gardanex.dakar.dto.user.LocalPushStatus;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.dto.user.Tutorial;
import jp.gardanex.dakar.dto.user.TwitterStatus;
import jp.gardanex.dakar.dto.user.UserStatus;
import jp.gardanex.dakar.dto.user.fieldStatus;
import jp.gardanex.dakar.manager.KvsManager;

import org.apache.commons.lang3.StringUtils;

public class UserDataSettingUtils {

    /**
     * The class holds only static helpers, and the private constructor keeps it from being
     * instantiated.
     */
    private UserDataSettingUtils() { }

    /**
     * Runs the checks in a fixed order, because the last step loads the setting status row that is
     * created or patched earlier, and any failure in that step is only logged.
     */
    public static void checkUserData(Context context) {
        // serializeNulls writes null fields as JSON null instead of dropping them, so every stored
        // record carries its full set of keys.
        Gson gson = new GsonBuilder().serializeNulls().create();
        KvsDao dao = KvsManager.getInstance().getDaoSession().getKvsDao();

        if (dao.load(context.getResources().getString(R.string.tutorial_status_key)) == null) {
            String key = context.getResources().getString(R.string.tutorial_status_key);
            dao.insert(new Kvs(key, gson.toJson(new Tutorial())));
            Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
        }

        if (dao.load(context.getResources().getString(R.string.user_status_key)) == null) {
            String key = context.getResources().getString(R.string.user_status_key);
            dao.insert(new Kvs(key, gson.toJson(new UserStatus())));
            Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
        }

        // If the game master row is missing or cannot be parsed, the exception is caught,
        // gameMasterMap stays null and no field status is written; the key is then still absent,
        // so the next call tries again.
        if(dao.load(context.getResources().getString(R.string.field_status_key)) == null) {
            // Gameフィールド情報の設定
            LinkedTreeMap<String, Object> gameMasterMap = null;

            try {
                // Parsing into a raw HashMap leaves nested objects as Gson LinkedTreeMap
                // instances, and under Gson's default number handling a stored 3 comes back as a
                // Double, which toString below turns into "3.0".
                HashMap<String, LinkedTreeMap<String, Object>> gameMasterTmp = gson.fromJson(dao.load(context.getResources().getString(R.string.game_master_key)).getValue(), HashMap.class);
                gameMasterMap = gameMasterTmp.get(context.getResources().getString(R.string.game_master_key));
            }catch(Exception e){
                Log.e("UserDataSettingUtils:", "game_master is null");
            }

            if (gameMasterMap != null) {
                String key = context.getResources().getString(R.string.field_status_key);
                fieldStatus status = new fieldStatus(
                        gameMasterMap.get(context.getResources().getString(R.string.max_spray_count_key)).toString(),
                        gameMasterMap.get(context.getResources().getString(R.string.default_humidity_level_key)).toString(),
                        gameMasterMap.get(context.getResources().getString(R.string.default_sprayed_count_key)).toString());

                // 畑情報の設定
                FarmStatus [] farmStatus = new FarmStatus[17];
                // Each of the 17 slots gets a fresh FarmStatus, so the serialized array holds 17
                // objects rather than the nulls that serializeNulls would otherwise write out.
                for (int i = 0; i < farmStatus.length; i++) {
                    farmStatus[i] = new FarmStatus();
                }
                status.getFieldStatus().setFarmStatus(farmStatus);

                dao.insert(new Kvs(key, gson.toJson(status)));
                Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
            }
        }

        if (dao.load(context.getResources().getString(R.string.bean_sprout_status_key)) == null) {
            String key = context.getResources().getString(R.string.bean_sprout_status_key);
            dao.insert(new Kvs(key, gson.toJson(new BeanSproutStatus())));
            Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
        }

        if (dao.load(context.getResources().getString(R.string.local_push_status_key)) == null) {
            String key = context.getResources().getString(R.string.local_push_status_key);
            dao.insert(new Kvs(key, gson.toJson(new LocalPushStatus())));
            Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
        }

        // Only a missing record gets the full defaults; an existing one is patched for languageId
        // alone, and all its other values are kept.
        if(dao.load(context.getResources().getString(R.string.setting_status_key)) == null) {
            SettingStatus status = new SettingStatus();
            status.getSettingStatus().setSound(true);//効果音
            status.getSettingStatus().setSpray(false);//散布
            status.getSettingStatus().setSprout(false);//芽吹き
            status.getSettingStatus().setHumidity(true);//水やり
            status.getSettingStatus().setAnnounce(true);//お知らせ

            //レビュー
            status.getSettingStatus().setReview(false);
            status.getSettingStatus().setReviewedCurrentVersion(false);
            status.getSettingStatus().setReviewedOnetime(false);
            status.getSettingStatus().setReviewedNotForever(false);
            status.getSettingStatus().setHarvestedCurrentVersionStarSprout(false);
            status.getSettingStatus().setRejectedReviewCurrentGrade(false);
            // The version name is fixed here when the record is created, while versionCode is
            // rewritten on every call in the final step.
            status.getSettingStatus().setVersion(VersionUtils.getVersionName(context));
            // The ID is generated only when the record is first created, so it stays the same on
            // later calls because this branch no longer runs.
            status.getSettingStatus().setUuId(UUID.randomUUID().toString()); //Unique ID
            status.getSettingStatus().setLanguageId(context.getString(R.string.language_id)); //Language
            status.getSettingStatus().setStopDeviceAnimation(false);

            //作成日時と更新日時を作成
            long currentTime = new Date().getTime();
            // Both timestamps come from one reading, so a new record starts with createdAt equal
            // to updatedAt.
            status.getSettingStatus().setCreatedAt(currentTime);
            status.getSettingStatus().setUpdatedAt(currentTime);

            // Only the value 1 turns the flag on; any other value leaves whatever default
            // SettingStatus holds.
            if(context.getResources().getInteger(R.integer.scheme_debug) == 1){
                status.getSettingStatus().setSchemeDebug(true);
            }

            String key = context.getResources().getString(R.string.setting_status_key);
            dao.insert(new Kvs(key, gson.toJson(status)));
            Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
        }else{
            //すでに作ってあるとき
            SettingStatus status = gson.fromJson(KvsManager.getInstance().get(context.getString(R.string.setting_status_key)), SettingStatus.class);
            //languageIdが無い場合は作る
            if(status.getSettingStatus().getLanguageId() == null){
                Log.d("KvsManager: ", "inserted languageId");
                // The language id from resources fills the gap, and the record is saved back only
                // in this case, so records that already have a language id are not rewritten here.
                status.getSettingStatus().setLanguageId(context.getString(R.string.language_id));
                KvsManager.getInstance().put(context.getString(R.string.setting_status_key), gson.toJson(status));
            }
        }

        if (dao.load(context.getResources().getString(R.string.announce_status_key)) == null) {
            AnnounceStatus announceStatus = new AnnounceStatus();
            String key = context.getResources().getString(R.string.announce_status_key);
            dao.insert(new Kvs(key, gson.toJson(announceStatus)));
            Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
        }

        // A failure while creating the Twitter record is logged and does not stop the
        // installed-application step below.
        try {
            if (dao.load(context.getResources().getString(R.string.twitter_status_key)) == null) {
                String key = context.getResources().getString(R.string.twitter_status_key);
                dao.insert(new Kvs(key, gson.toJson(new TwitterStatus())));
                Log.d(UserDataSettingUtils.class.getSimpleName(), dao.load(key).getValue());
            }
        } catch (Exception e) {
            Log.e("UserDataSettingUtils :", String.valueOf(e.getMessage()));
        }

        //インストール済みアプリのキーを設定
        try {
            // The list starts empty, so the saved value holds only the matches found in this call.
            // If the master parses to null or has no entries, the empty list still replaces the
            // previous value, but a missing master row throws and skips the whole update.
            ArrayList<String> installedApplicationKeys = new ArrayList<>();
            InstalledApplicationMaster installedApplicationMaster = gson.fromJson(dao.load(context.getResources().getString(R.string.installed_application_master_key)).getValue(), InstalledApplicationMaster.class);

            if (installedApplicationMaster != null && installedApplicationMaster.getInstalledApplicationMaster() != null) {
                PackageManager packageManager = context.getPackageManager();
                List<ApplicationInfo> installedApplicationList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

                // Each master entry's android value is compared with the visible label of every
                // installed application, not with its package name. If two installed apps share
                // that label, the same key is added twice.
                for (InstalledApplicationMaster.InstalledApplicationMasterDetail appInfo : installedApplicationMaster.getInstalledApplicationMaster()) {
                    String targetAppName = appInfo.getAndroid();
                    for (ApplicationInfo installedApplication : installedApplicationList) {
                        String installedApplicationName = packageManager.getApplicationLabel(installedApplication).toString();
                        if (StringUtils.equals(targetAppName, installedApplicationName)) {
                            String targetAppKey = appInfo.getKey();
                            installedApplicationKeys.add(targetAppKey);
                        }
                    }
                }
            }

            // This row is the one created or patched above. masterDataLoadAt, versionCode and the
            // installed list are overwritten on every call, while the other values are carried
            // over unchanged.
            SettingStatus status = gson.fromJson(dao.load(context.getResources().getString(R.string.setting_status_key)).getValue(), SettingStatus.class);
            status.getSettingStatus().setMasterDataLoadAt(new Date().getTime());
            status.getSettingStatus().setVersionCode(VersionUtils.getVersionCode(context));
            status.getSettingStatus().setInstalledApplication(installedApplicationKeys);
            gson = new GsonBuilder().serializeNulls().create();
            KvsManager.getInstance().put(context.getResources().getString(R.string.setting_status_key), gson.toJson(status));
            Log.d("MainFragment, updateMasterDataLoadAt", dao.load(context.getResources().getString(R.string.setting_status_key)).getValue());
        } catch (Exception e) {
            // e.getMessage() can be null for some exceptions, and Log.e takes no null message.
            Log.e("UserDataSettingUtils :", String.valueOf(e.getMessage()));
        }
    }
}
