/*
 * Syncs master data from the API server into the KVS cache. onHandleIntent fetches the setting
 * master and compares each master's version with the cached setting master. It gathers key-to-URL
 * pairs for the masters that changed, downloads each one and stores it. It starts
 * LocalizationIntentService when a localize master arrives for a language other than "ja". It then
 * saves the setting master, with three texts taken from the localize master for other languages.
 * Next it re-fetches three masters that are missing or empty and runs the user data check.
 * onDestroy broadcasts that master data was updated.
 */
package jp.gardanex.dakar.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dao.KvsDao;
import jp.gardanex.dakar.dto.master.AnnounceMaster;
import jp.gardanex.dakar.dto.master.InstalledApplicationMaster;
import jp.gardanex.dakar.dto.master.LocalizeMaster;
import jp.gardanex.dakar.dto.master.SettingMaster;
import jp.gardanex.dakar.dto.master.SpecifiedDateBeanSproutMaster;
import jp.gardanex.dakar.manager.HttpClientManager;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.util.UserDataSettingUtils;

/**
 * マスターデータ同期サービス
 */
public class MasterDataIntentService extends IntentService {

    /**
     * 言語ID
     */
    private String languageId;

    /**
     * コンストラクタ
     */
    public MasterDataIntentService() {
        // The simple class name also names the IntentService worker thread.
        super(MasterDataIntentService.class.getSimpleName());

    }

    @Override
    protected void onHandleIntent(Intent intent) {

        //セッティングマスターを元に、同期が必要なマスタを判断し、キャッシュに格納する
        String apiServerUrl = getString(R.string.api_server_url);
        // Kept in a field because the download loop and the setting master step below both read
        // it.
        languageId = getString(R.string.language_id);

        // LinkedHashMap keeps the order in which the checks add entries, and the localize master
        // is added last. So every other changed master is stored before localization is started
        // for it.
        Map<String, String> masterDataMap = new LinkedHashMap<>();

        //マスターデータキャッシュの"セッティングマスター"を取得
        Gson gson = new GsonBuilder().serializeNulls().create();
        // The DAO is used to test for a cached row. A null load is taken to mean nothing is cached
        // under that key.
        KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();

        SettingMaster settingMaster;
        // セッティングマスタ取得
        String settingMasterAPIURl = String.format(apiServerUrl, getString(R.string.setting_master_api_id));
        // If the setting master request fails, the cached setting master below takes its place, or
        // with none cached this empty object, whose versions of 0 mark no master for download.
        settingMaster = new SettingMaster();
        // The code treats a null response as a failed request.
        String settingMasterJson = HttpClientManager.getInstance().get(settingMasterAPIURl);
        Log.d(MasterDataIntentService.class.getSimpleName(), "URI: " + settingMasterAPIURl + "\nKey: " + getString(R.string.setting_master_key) + "\nValue: " + settingMasterJson);

        if (settingMasterJson != null) {

            settingMaster = gson.fromJson(settingMasterJson, SettingMaster.class);
        }

        // The cached setting master, or an empty one when none is cached. Every server version
        // below is compared with it.
        SettingMaster settingMasterStatus = new SettingMaster();
        // キャッシュのセッティングマスタのバージョン取得
        if (kvsDao.load(getApplicationContext().getResources().getString(R.string.setting_master_key)) != null) {
            settingMasterStatus = gson.fromJson(kvsDao.load(getApplicationContext().getResources().getString(R.string.setting_master_key)).getValue(), SettingMaster.class);
        }
        // With the request failed, both objects hold the cached versions, so no version check
        // below finds a change. Only a missing cached localize master can still trigger a
        // download.
        if (settingMasterJson == null) {
            settingMaster = settingMasterStatus;
        }

        // マスターデータの更新チェック
        // 1. サーバからセッティングマスタ取得
        // 2. キャッシュのマスタと比較、変更があれば更新
        // 2. キャッシュにマスタがなければ、サーバのマスタ取得
        // 3. マスタURI取得

        // セッティングマスタバージョン比較
        if (settingMaster.getSettingMaster().getGameMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getGameMasterVersion() != settingMasterStatus.getSettingMaster().getGameMasterVersion()) {
            // 実験マスタ
            masterDataMap.put(getString(R.string.game_master_key),
                    String.format(apiServerUrl, getString(R.string.game_master_api_id)));
        }
        // A master is queued only when the server version is non-zero and differs from the cached
        // one. For example, server 3 against cached 2 queues it. Server 0 against cached 2 skips
        // it, and so does server 2 against cached 2.
        if (settingMaster.getSettingMaster().getHumidityMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getHumidityMasterVersion() != settingMasterStatus.getSettingMaster().getHumidityMasterVersion()) {
            // 湿度マスタ
            masterDataMap.put(getString(R.string.humidity_master_key),
                    String.format(apiServerUrl, getString(R.string.humidity_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getBeanSproutMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getBeanSproutMasterVersion() != settingMasterStatus.getSettingMaster().getBeanSproutMasterVersion()) {
            // スプラウトマスタ
            masterDataMap.put(getString(R.string.bean_sprout_master_key),
                    String.format(apiServerUrl, getString(R.string.bean_sprout_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getLaboratoryGradeMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getLaboratoryGradeMasterVersion() != settingMasterStatus.getSettingMaster().getLaboratoryGradeMasterVersion()) {
            // ランクマスタ
            masterDataMap.put(getString(R.string.laboratory_grade_master_key),
                    String.format(apiServerUrl, getString(R.string.laboratory_grade_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getLocalPushDetailMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getLocalPushDetailMasterVersion() != settingMasterStatus.getSettingMaster().getLocalPushDetailMasterVersion()) {
            // ローカルプッシュ詳細マスタ
            masterDataMap.put(getString(R.string.local_push_detail_master_key),
                    String.format(apiServerUrl, getString(R.string.local_push_detail_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getPictorialBookMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getPictorialBookMasterVersion() != settingMasterStatus.getSettingMaster().getPictorialBookMasterVersion()) {
            // 豆図鑑マスタ
            masterDataMap.put(getString(R.string.pictorial_book_master_key),
                    String.format(apiServerUrl, getString(R.string.pictorial_book_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getTutorialMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getTutorialMasterVersion() != settingMasterStatus.getSettingMaster().getTutorialMasterVersion()) {
            // チュートリアルマスタ
            masterDataMap.put(getString(R.string.tutorial_master_key),
                    String.format(apiServerUrl, getString(R.string.tutorial_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getAnnounceMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getAnnounceMasterVersion() != settingMasterStatus.getSettingMaster().getAnnounceMasterVersion()) {
            // お知らせマスタ
            masterDataMap.put(getString(R.string.announce_master_key),
                    String.format(apiServerUrl, getString(R.string.announce_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getSpecifiedDateBeanSproutMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getSpecifiedDateBeanSproutMasterVersion() != settingMasterStatus.getSettingMaster().getSpecifiedDateBeanSproutMasterVersion()) {
            // 日付指定スプラウトマスタ
            masterDataMap.put(getString(R.string.specified_date_bean_sprout_master_key),
                    String.format(apiServerUrl, getString(R.string.specified_date_bean_sprout_master_api_id)));
        }
        if (settingMaster.getSettingMaster().getInstalledApplicationMasterVersion() != 0 &&
                settingMaster.getSettingMaster().getInstalledApplicationMasterVersion() != settingMasterStatus.getSettingMaster().getInstalledApplicationMasterVersion()) {
            // インストールアプリマスタ
            masterDataMap.put(getString(R.string.installed_application_master_key),
                    String.format(apiServerUrl, getString(R.string.installed_application_master_api_id)));
        }

        // Gson returns null for a null string, so localizeMasterData is null when no localize
        // master is cached.
        LocalizeMaster localizeMasterData = gson.fromJson(KvsManager.getInstance().get(getString(R.string.localize_master_key)), LocalizeMaster.class);
        // The localize master is downloaded on a version change, and also when none is cached,
        // even if the versions match.
        if (settingMaster.getSettingMaster().getLocalizeMasterVersion() != 0 &&
                (settingMaster.getSettingMaster().getLocalizeMasterVersion() != settingMasterStatus.getSettingMaster().getLocalizeMasterVersion() ||
                        localizeMasterData == null)) {
            // 言語対応マスタ
            String localizeMaster;
            // Only "ko" and "zh-Hant" have their own API ids. Any other language id, "ja"
            // included, uses the Japanese one.
            if (languageId.equals("ko")) {
                localizeMaster = getString(R.string.localize_ko_master_api_id);
            } else if (languageId.equals("zh-Hant")) {
                localizeMaster = getString(R.string.localize_zh_hant_master_api_id);
            } else {
                localizeMaster = getString(R.string.localize_ja_master_api_id);
            }
            masterDataMap.put(getString(R.string.localize_master_key),
                    String.format(apiServerUrl, localizeMaster));
        }

        // A failed download (null) leaves the earlier cached value under that key unchanged.
        for (Map.Entry<String, String> entry : masterDataMap.entrySet()) {
            String key = entry.getKey();
            String value = HttpClientManager.getInstance().get(entry.getValue());
            Log.d(MasterDataIntentService.class.getSimpleName(), "URI: " + entry.getValue() + "\nKey: " + key + "\nValue: " + value);
            if (value != null) {
                KvsManager.getInstance().put(key, value);
                // 言語対応マスタ同期時 言語対応サービス開始
                if (null == languageId) {
                    // languageId was set at the start of onHandleIntent. This reads it again only
                    // if it is null.
                    languageId = getString(R.string.language_id);
                }
                // Japanese needs no merge. startService only queues the work, so
                // LocalizationIntentService runs on its own thread while this loop goes on.
                if (key.equals(getString(R.string.localize_master_key)) && !languageId.equals("ja")) {
                    doLocalization();
                }
            }
        }

        // セッティングマスタ保存
        int settingMasterKey = R.string.setting_master_key;
        // Same null fallback as in the loop, since the ternary below calls equals on languageId.
        if (null == languageId) {
            languageId = getString(R.string.language_id);
        }

        // Non-Japanese languages take these texts from the cached localize master; with none cached
        // yet (its download failed), the setting master keeps the server's texts until a later sync.
        String localizeMasterJson = languageId.equals("ja") ? null : KvsManager.getInstance().get(getString(R.string.localize_master_key));
        if (localizeMasterJson != null) {
            LocalizeMaster localizeMaster = gson.fromJson(localizeMasterJson, LocalizeMaster.class);
            // The three settings texts are replaced with the values under these keys. Map.get
            // gives null for a key the localize master lacks, and that null is then stored.
            Map<String, String> baseMaster = localizeMaster.getLocalizeMaster().getSettingMaster();
            settingMaster.getSettingMaster().setAndroidStoreUrl(baseMaster.get("androidStoreUrl"));
            settingMaster.getSettingMaster().setAndroidAppReviewUrl(baseMaster.get("androidAppReviewUrl"));
            settingMaster.getSettingMaster().setShareDefaultText(baseMaster.get("shareDefaultText"));
        }
        // Saved after the downloads, so the next run compares server versions with these. Any
        // version check is then made against this saved copy.
        KvsManager.getInstance().put(getString(settingMasterKey), gson.toJson(settingMaster));

        //キャッシュからデータが取得できなかった場合、サーバーからマスターデータを取得する
        if(kvsDao.load(getResources().getString(R.string.announce_master_key)) == null) {
            // This fetch ignores the versions. It runs whenever nothing is cached under the
            // announce master key.
            String value = HttpClientManager.getInstance().get(String.format(apiServerUrl, getString(R.string.announce_master_api_id)));
            if (value != null) {
                KvsManager.getInstance().put(getString(R.string.announce_master_key), value);
            }
        } else {
            //データ取得はできるが長さが0の場合も再度取得
            AnnounceMaster announceMaster = gson.fromJson(kvsDao.load(getResources().getString(R.string.announce_master_key)).getValue(), AnnounceMaster.class);
            // A cached announce master with an empty list is fetched again. A failed fetch keeps
            // the empty copy until the next run.
            if (announceMaster.getAnnounceMaster().size() == 0){
                String value = HttpClientManager.getInstance().get(String.format(apiServerUrl, getString(R.string.announce_master_api_id)));
                if (value != null) {
                    KvsManager.getInstance().put(getString(R.string.announce_master_key), value);
                }
            }
        }
        //キャッシュからデータが取得できなかった場合、サーバーからマスターデータを取得する
        if(kvsDao.load(getResources().getString(R.string.specified_date_bean_sprout_master_key)) == null) {
            // Same missing-or-empty refetch as the announce master, for the specified-date master.
            String value = HttpClientManager.getInstance().get(String.format(apiServerUrl, getString(R.string.specified_date_bean_sprout_master_api_id)));
            if (value != null) {
                KvsManager.getInstance().put(getString(R.string.specified_date_bean_sprout_master_key), value);
            }
        } else {
            //データ取得はできるが長さが0の場合も再度取得
            SpecifiedDateBeanSproutMaster specifiedDateBeanSproutMaster = gson.fromJson(kvsDao.load(getResources().getString(R.string.specified_date_bean_sprout_master_key)).getValue(), SpecifiedDateBeanSproutMaster.class);
            if (specifiedDateBeanSproutMaster.getSpecifiedDateBeanSproutMaster().size() == 0){
                String value = HttpClientManager.getInstance().get(String.format(apiServerUrl, getString(R.string.specified_date_bean_sprout_master_api_id)));
                if (value != null) {
                    KvsManager.getInstance().put(getString(R.string.specified_date_bean_sprout_master_key), value);
                }
            }
        }
        //キャッシュからデータが取得できなかった場合、サーバーからマスターデータを取得する
        if(kvsDao.load(getResources().getString(R.string.installed_application_master_key)) == null) {
            // Same missing-or-empty refetch again, for the installed application master.
            String value = HttpClientManager.getInstance().get(String.format(apiServerUrl, getString(R.string.installed_application_master_api_id)));
            if (value != null) {
                KvsManager.getInstance().put(getString(R.string.installed_application_master_key), value);
            }
        } else {
            //データ取得はできるが長さが0の場合も再度取得
            InstalledApplicationMaster installedApplicationMaster = gson.fromJson(kvsDao.load(getResources().getString(R.string.installed_application_master_key)).getValue(), InstalledApplicationMaster.class);
            if (installedApplicationMaster.getInstalledApplicationMaster().size() == 0){
                String value = HttpClientManager.getInstance().get(String.format(apiServerUrl, getString(R.string.installed_application_master_api_id)));
                if (value != null) {
                    KvsManager.getInstance().put(getString(R.string.installed_application_master_key), value);
                }
            }
        }
        //ユーザーデータの検証を行う
        UserDataSettingUtils.checkUserData(getApplicationContext());
    }

    @Override
    public void onDestroy() {

        // Sent as the service is destroyed, after onHandleIntent has finished. Localization
        // started from here may still be running on its own service at that point.
        sendBroadcast(new Intent(getString(R.string.update_master_data_action)));
        super.onDestroy();
    }

    /**
     * 言語対応開始
     */
    private void doLocalization() {
        // Explicit intent to LocalizationIntentService. That service reads the localize master
        // this loop has just stored in the KVS.
        Intent localizeIntent = new Intent(getApplicationContext(), LocalizationIntentService.class);
        startService(localizeIntent);
    }
}
