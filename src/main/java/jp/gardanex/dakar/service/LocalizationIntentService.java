/*
 * Merges language-specific text from the cached localize master into other masters cached in the
 * KVS, and writes each merged master back under its own key. onHandleIntent parses the localize
 * master once, then sends each master key in its list to localizeListMaster (rows kept in order)
 * or localizeMapMaster (rows looked up by key). Both helpers read the Gson instance and parsed
 * localize master that onHandleIntent stores in fields, so they can only run after it has set
 * them. onDestroy broadcasts an action once handling ends, so listeners can reload the text.
 */
package jp.gardanex.dakar.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dto.master.LocalizeMaster;
import jp.gardanex.dakar.dto.master.localization.BeanSproutMaster;
import jp.gardanex.dakar.dto.master.localization.EmbeddedTextMaster;
import jp.gardanex.dakar.dto.master.localization.HumidityMaster;
import jp.gardanex.dakar.dto.master.localization.LaboratoryGradeMaster;
import jp.gardanex.dakar.dto.master.localization.LocalPushDetailMaster;
import jp.gardanex.dakar.dto.master.localization.PictorialBookMaster;
import jp.gardanex.dakar.dto.master.localization.TutorialMaster;
import jp.gardanex.dakar.enums.MasterType;
import jp.gardanex.dakar.manager.KvsManager;

/**
 * 言語対応サービス
 */
public class LocalizationIntentService extends IntentService{

    /** Json converter */
    private Gson mGson;

    /** 言語対応マスター */
    private LocalizeMaster mLocalizeMaster;

    public LocalizationIntentService() {
        super("LocalizationIntentService");
    }

    /**
     * Runs on the IntentService worker thread. With no cached localize master JSON, a new
     * LocalizeMaster is used in place of a parsed one.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(LocalizationIntentService.class.getSimpleName(), "Localization has begun...");

        // serializeNulls keeps null fields as JSON nulls when the merged masters are serialized
        // again, so their keys stay in the stored JSON.
        mGson = new GsonBuilder().serializeNulls().create();

        mLocalizeMaster = new LocalizeMaster();
        String localizeMaster = KvsManager.getInstance().get(getString(R.string.localize_master_key));
        if (localizeMaster != null) {
            mLocalizeMaster = mGson.fromJson(localizeMaster, LocalizeMaster.class);
        }

        List<Integer> masterList = mLocalizeMaster.getMasterList();
        for (Integer masterKey : masterList) {
            Log.d(LocalizationIntentService.class.getSimpleName(), "Localizing " + MasterType.valueOfMasterKey(masterKey));

            // Keys whose MasterType is not listed reach the default branch and are skipped. The
            // two groups split the masters by how their rows are held: a list or a keyed map.
            switch (MasterType.valueOfMasterKey(masterKey)) {

                case BEAN_SPROUT_MASTER:
                case HUMIDITY_MASTER:
                case LABORATORY_GRADE_MASTER:
                case PICTORIAL_BOOK_MASTER:
                    localizeListMaster(masterKey);
                    break;

                case LOCAL_PUSH_DETAIL_MASTER:
                case TUTORIAL_MASTER:
                case EMBEDDED_TEXT_MASTER:
                    localizeMapMaster(masterKey);
                    break;

                default:
                    break;
            }

        }

        Log.d(LocalizationIntentService.class.getSimpleName(), "Localization has finished...");

    }

    /**
     * リスト型のマスターの言語対応処理。
     * @param masterKey 言語対応マスターのキー
     */
    private void localizeListMaster(int masterKey) {

        // masterKey serves as a string resource ID: getString(masterKey) gives the KVS key under
        // which the target master is cached and later stored.
        List<Map<String, String>> baseMaster = mLocalizeMaster.getListMaster(masterKey);
        // This empty list is kept only for types outside the switch, and onHandleIntent never
        // passes those here.
        List<Map<String, Object>> targetMaster = new LinkedList<>();

        switch (MasterType.valueOfMasterKey(masterKey)) {

            case HUMIDITY_MASTER: {

                HumidityMaster humidityMaster = mGson.fromJson(KvsManager.getInstance().get(getString(masterKey)), HumidityMaster.class);
                targetMaster = humidityMaster.getHumidityMaster();
                break;
            }

            case BEAN_SPROUT_MASTER: {

                BeanSproutMaster beanSproutMaster = mGson.fromJson(KvsManager.getInstance().get(getString(masterKey)), BeanSproutMaster.class);
                targetMaster = beanSproutMaster.getBeanSproutMaster();
                break;
            }

            case LABORATORY_GRADE_MASTER: {

                LaboratoryGradeMaster laboratoryGradeMaster = mGson.fromJson(KvsManager.getInstance().get(getString(masterKey)), LaboratoryGradeMaster.class);
                targetMaster = laboratoryGradeMaster.getLaboratoryGradeMaster();
                break;
            }

            case PICTORIAL_BOOK_MASTER: {

                PictorialBookMaster pictorialBookMaster = mGson.fromJson(KvsManager.getInstance().get(getString(masterKey)), PictorialBookMaster.class);
                targetMaster = pictorialBookMaster.getPictorialBookMaster();
                break;
            }

            default: {
                break;
            }
        }

        // Rows are matched by position. If override row 0 is {"name":"X"}, "name" in cached row 0
        // is replaced, any new keys are added, and its other fields stay. The override list must
        // have no more rows than the cached list, because get(i) is called for every override
        // index.
        for (int i = 0; i < baseMaster.size(); i++) {
            for (Map.Entry<String, String> entry : baseMaster.get(i).entrySet()) {
                targetMaster.get(i).put(entry.getKey(), entry.getValue());
            }
        }

        // The merged rows go in a one-entry map keyed by the KVS key string, and the JSON of that
        // map replaces the cached value.
        Map<String, List<Map<String, Object>>> masterToInput = new HashMap<>();
        masterToInput.put(getString(masterKey), targetMaster);
        KvsManager.getInstance().put(getString(masterKey), mGson.toJson(masterToInput));
        Log.d(LocalizationIntentService.class.getSimpleName(), "Key: " + getString(masterKey) + "\nValue: " + mGson.toJson(targetMaster));
    }

    /**
     * マップ型のマスター言語対応処理。
     * @param masterKey 言語対応マスターのキー
     */
    private void localizeMapMaster(int masterKey) {

        Map<String, Map<String, String>> baseMaster = mLocalizeMaster.getMapMaster(masterKey);
        Map<String, Map<String, Object>> targetMaster = new LinkedHashMap<>();

        switch (MasterType.valueOfMasterKey(masterKey)) {

            case LOCAL_PUSH_DETAIL_MASTER: {

                LocalPushDetailMaster localPushDetailMaster = mGson.fromJson(KvsManager.getInstance().get(getString(masterKey)), LocalPushDetailMaster.class);
                targetMaster = localPushDetailMaster.getLocalPushDetailMaster();
                break;
            }

            case TUTORIAL_MASTER: {

                TutorialMaster tutorialMaster = mGson.fromJson(KvsManager.getInstance().get(getString(masterKey)), TutorialMaster.class);
                targetMaster = tutorialMaster.getTutorialMaster();
                break;
            }

            case EMBEDDED_TEXT_MASTER: {

                EmbeddedTextMaster embeddedTextMaster = mGson.fromJson(KvsManager.getInstance().get(getString(masterKey)), EmbeddedTextMaster.class);
                targetMaster = embeddedTextMaster.getEmbeddedTextMaster();
                break;
            }

            default: {
                break;
            }
        }

        // Rows are matched by key, not position. Every override key must exist in the cached map,
        // because get(key) on a missing key gives null before put is called.
        for (Map.Entry<String, Map<String, String>> baseMap : baseMaster.entrySet()) {

            for (Map.Entry<String, String> entry : baseMap.getValue().entrySet()) {
                targetMaster.get(baseMap.getKey()).put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, Map<String, Map<String, Object>>> masterToInput = new HashMap<>();
        masterToInput.put(getString(masterKey), targetMaster);
        KvsManager.getInstance().put(getString(masterKey), mGson.toJson(masterToInput));
        Log.d(LocalizationIntentService.class.getSimpleName(), "Key: " + getString(masterKey) + "\nValue: " + mGson.toJson(targetMaster));

    }

    @Override
    public void onDestroy() {

        // Sent before super.onDestroy, after onHandleIntent has returned, so receivers see the
        // merged masters already in the KVS.
        sendBroadcast(new Intent(getString(R.string.update_localized_text)));
        super.onDestroy();
    }

}
