/*
 * Robolectric tests of UserDataSettingUtils.checkUserData, which writes the player's records into
 * the store. Each test seeds records through TestData.put, runs checkUserData on the test
 * application, then reads them back as JSON or as SettingStatus. They cover a new player's
 * defaults, that stored tutorial and setting content survives a later call, and that the field
 * record waits for a game master.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.get;
import static jp.gardanex.dakar.TestData.put;
import static jp.gardanex.dakar.TestData.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.util.UserDataSettingUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The player's records, made once with their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

    /**
     * Its default humidity and sprayed count reappear in the field record as humidityLevel and
     * sprayedCount; maxSprayCount keeps its name.
     */
    private static final String GAME_MASTER =
            "{\"gameMaster\": {\"maxSprayCount\": 5, \"defaultHumidityLevel\": 3, \"defaultSprayedCount\": 0}}";

    @Before
    public void setUp() throws Exception {
        // @Before runs this ahead of every test, so no test starts from records an earlier test
        // wrote.
        TestData.newStore();
    }

    @Test
    public void newPlayerGetsEachRecordWithItsDefaults() {
        PackageInfo memo = new PackageInfo();
        memo.packageName = "com.example.memo";
        memo.applicationInfo = new ApplicationInfo();
        memo.applicationInfo.packageName = memo.packageName;
        memo.applicationInfo.nonLocalizedLabel = "Memo";
        // One package, labelled Memo, is installed while the master lists Memo and Other, so only
        // the key memo is expected in the installed list.
        shadowOf(TestData.app().getPackageManager()).installPackage(memo);
        put(R.string.game_master_key, GAME_MASTER);
        put(R.string.installed_application_master_key, "{\"installedApplicationMaster\": ["
                + "{\"key\": \"memo\", \"android\": \"Memo\"}, {\"key\": \"other\", \"android\": \"Other\"}]}");
        // Taken before the call so that masterDataLoadAt can be shown to be stamped during it.
        long before = System.currentTimeMillis();

        UserDataSettingUtils.checkUserData(TestData.app());

        for (int key : new int[] {R.string.tutorial_status_key, R.string.user_status_key, R.string.bean_sprout_status_key,
                R.string.local_push_status_key, R.string.announce_status_key, R.string.twitter_status_key}) {
            assertNotNull(get(key));
        }
        JsonObject field = JsonParser.parseString(get(R.string.field_status_key)).getAsJsonObject().getAsJsonObject("fieldStatus");
        // The values read back as 5.0, 3.0 and 0.0, so the record stores them with a decimal point
        // rather than as the master's integers.
        assertEquals("5.0", field.get("maxSprayCount").getAsString());
        assertEquals("3.0", field.get("humidityLevel").getAsString());
        assertEquals("0.0", field.get("sprayedCount").getAsString());
        assertEquals(17, field.getAsJsonArray("farmStatus").size());
        SettingStatus.SettingStatusDetail setting = read(R.string.setting_status_key, SettingStatus.class).getSettingStatus();
        assertTrue(setting.isSound() && setting.isHumidity() && setting.isAnnounce());
        assertFalse(setting.isSpray() || setting.isSprout() || setting.isReview());
        assertEquals("ja", setting.getLanguageId());
        assertEquals("1.0.0", setting.getVersion());
        assertEquals(1, setting.getVersionCode());
        assertTrue(setting.getMasterDataLoadAt() >= before);
        assertEquals(Collections.singletonList("memo"), setting.getInstalledApplication());
    }

    @Test
    public void recordsAreMadeOnceAndNeverOverwritten() {
        put(R.string.tutorial_status_key, "{\"tutorial\": {\"rankTutorial\": true}}");
        put(R.string.setting_status_key, "{\"settingStatus\": {\"sound\": false}}");
        put(R.string.installed_application_master_key, "{\"installedApplicationMaster\": []}");
        // The device locale becomes ko after a setting record without a language was stored.
        RuntimeEnvironment.setQualifiers("ko");

        UserDataSettingUtils.checkUserData(TestData.app());

        assertEquals("{\"tutorial\": {\"rankTutorial\": true}}", get(R.string.tutorial_status_key));
        SettingStatus.SettingStatusDetail setting = read(R.string.setting_status_key, SettingStatus.class).getSettingStatus();
        assertFalse(setting.isSound());
        // Sound stays false from the stored record while languageId becomes ko, so the language
        // follows the locale even for an existing record.
        assertEquals("ko", setting.getLanguageId());
    }

    @Test
    public void fieldStatusWaitsForTheGameMaster() {
        UserDataSettingUtils.checkUserData(TestData.app());
        // With no game master no field record is written; the second call, once one is stored,
        // fills it in.
        assertNull(get(R.string.field_status_key));

        put(R.string.game_master_key, GAME_MASTER);
        UserDataSettingUtils.checkUserData(TestData.app());
        assertNotNull(get(R.string.field_status_key));
    }
}
