/*
 * Runs LocalizationIntentService on a device set to ko against masters seeded in the store, then
 * reads them back. List masters take the localize entry at the same index, and map masters the
 * entry under the same key. Fields the localize entry lacks keep their Japanese or numeric values.
 * A broadcast then tells the app the text was updated.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.put;
import static jp.gardanex.dakar.TestData.read;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import jp.gardanex.dakar.dto.master.localization.BeanSproutMaster;
import jp.gardanex.dakar.dto.master.localization.HumidityMaster;
import jp.gardanex.dakar.dto.master.localization.TutorialMaster;
import jp.gardanex.dakar.service.LocalizationIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A non-ja player's masters localized from the localize master.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class LocalizationTest {

    @Test
    public void listMastersMergedByIndexAndMapMastersByKeyThenBroadcast() throws Exception {
        TestData.newStore();
        // Localize entries carry only the translated fields; humidity's single entry is empty.
        put(R.string.localize_master_key, "{\"localizeMaster\": {"
                + "\"settingMaster\": {\"shareDefaultText\": \"ko\"},"
                + "\"beanSproutMaster\": [{\"name\": \"콩나물\"}, {\"name\": \"완두순\"}],"
                + "\"humidityMaster\": [{}], \"laboratoryGradeMaster\": [], \"pictorialBookMaster\": [],"
                + "\"localPushDetailMaster\": {}, \"tutorialMaster\": {\"start\": {\"text\": \"키워 봐요\"}}}}");
        put(R.string.bean_sprout_master_key,
                "{\"beanSproutMaster\": [{\"id\": 1, \"name\": \"もやし\"}, {\"id\": 2, \"name\": \"豆苗\"}]}");
        put(R.string.humidity_master_key, "{\"humidityMaster\": [{\"level\": 1, \"name\": \"乾燥\"}]}");
        put(R.string.laboratory_grade_master_key, "{\"laboratoryGradeMaster\": []}");
        put(R.string.pictorial_book_master_key, "{\"pictorialBookMaster\": []}");
        put(R.string.local_push_detail_master_key, "{\"localPushDetailMaster\": {}}");
        put(R.string.tutorial_master_key, "{\"tutorialMaster\": {\"start\": {\"step\": 1, \"text\": \"育てよう\"}, "
                + "\"end\": {\"text\": \"おわり\"}}}");

        // Runs the service's whole handling on the test thread, so its writes are in the store
        // once it returns.
        Robolectric.buildIntentService(LocalizationIntentService.class).create().handleIntent().destroy();

        List<Map<String, Object>> beanSprouts = read(R.string.bean_sprout_master_key, BeanSproutMaster.class).getBeanSproutMaster();
        assertEquals("콩나물", beanSprouts.get(0).get("name"));
        assertEquals("완두순", beanSprouts.get(1).get("name"));
        // The id survives the merge; Gson reads JSON numbers into an Object map as Double, hence
        // 2.0.
        assertEquals(2.0, beanSprouts.get(1).get("id"));
        // An empty localize entry leaves the Japanese name in place.
        assertEquals("乾燥", read(R.string.humidity_master_key, HumidityMaster.class).getHumidityMaster().get(0).get("name"));
        Map<String, Map<String, Object>> tutorials = read(R.string.tutorial_master_key, TutorialMaster.class).getTutorialMaster();
        assertEquals("키워 봐요", tutorials.get("start").get("text"));
        assertEquals(1.0, tutorials.get("start").get("step"));
        // end has no localize entry, so it stays as it was.
        assertEquals("おわり", tutorials.get("end").get("text"));
        // The first broadcast sent carries the update_localized_text action.
        assertEquals(TestData.app().getString(R.string.update_localized_text),
                shadowOf(TestData.app()).getBroadcastIntents().get(0).getAction());
    }
}
