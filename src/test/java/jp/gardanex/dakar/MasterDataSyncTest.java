/*
 * Drives the master data sync end to end under Robolectric. Each test seeds the key-value store
 * through TestData.put, writes the JSON files the local API server returns into a temporary folder
 * with TestData.serve, runs MasterDataIntentService once through sync(), and then reads the store
 * back. setUp gives every test a new, empty store and a server rooted at that folder, and tearDown
 * stops it, so each test goes put and serve, then sync, then its asserts. The tests pin which
 * masters are fetched by version or absence, which cached values survive, and what is broadcast or
 * started afterwards.
 */
package jp.gardanex.dakar;

import static jp.gardanex.dakar.TestData.get;
import static jp.gardanex.dakar.TestData.put;
import static jp.gardanex.dakar.TestData.read;
import static jp.gardanex.dakar.TestData.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import jp.gardanex.dakar.dto.master.SettingMaster;
import jp.gardanex.dakar.service.LocalizationIntentService;
import jp.gardanex.dakar.service.MasterDataIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The master data sync against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterDataSyncTest {

    /**
     * TemporaryFolder gives each test a fresh folder, so files served by one test never reach the
     * next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File served;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestData.newStore();
        // The server and serve() must share this folder, because serve writes "<api id>.json"
        // files into it.
        served = folder.getRoot();
        server = Host.startApiServer(served);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, before the next test starts its own.
        server.stop(0);
    }

    /**
     * It is served and then compared whole with the stored value, which shows that a fetched
     * master is stored as the response text.
     */
    private static final String GAME_MASTER =
            "{\"gameMaster\": {\"maxSprayCount\": 5, \"defaultHumidityLevel\": 3, \"defaultSprayedCount\": 0}}";

    /**
     * For example, settingMaster("\"gameMasterVersion\": 1") gives {"settingMaster":
     * {"gameMasterVersion": 1}}.
     */
    private static String settingMaster(String fields) {
        return "{\"settingMaster\": {" + fields + "}}";
    }

    /**
     * Runs one full intent pass synchronously on the test thread, so every store write is done
     * when sync returns.
     */
    private static void sync() {
        Robolectric.buildIntentService(MasterDataIntentService.class).create().handleIntent().destroy();
    }

    @Test
    public void syncFetchesChangedMastersThenChecksUserDataAndBroadcasts() throws Exception {
        // The cached versions are game 1 and humidity 1. The served ones are game 2 (changed),
        // humidity 1 (same), bean sprout 0 and localize 1, and no localize master is cached.
        put(R.string.setting_master_key, settingMaster("\"gameMasterVersion\": 1, \"humidityMasterVersion\": 1"));
        put(R.string.game_master_key, "{\"gameMaster\": {}}");
        put(R.string.humidity_master_key, "{\"humidityMaster\": [{\"name\": \"cached\"}]}");
        serve(served, R.string.setting_master_api_id, settingMaster("\"gameMasterVersion\": 2, "
                + "\"humidityMasterVersion\": 1, \"beanSproutMasterVersion\": 0, \"localizeMasterVersion\": 1"));
        serve(served, R.string.game_master_api_id, GAME_MASTER);
        serve(served, R.string.humidity_master_api_id, "{\"humidityMaster\": [{\"name\": \"served\"}]}");
        serve(served, R.string.bean_sprout_master_api_id, "{\"beanSproutMaster\": []}");
        serve(served, R.string.localize_ja_master_api_id, "{\"localizeMaster\": {}}");

        sync();

        // The game version went from 1 to 2, so the served file replaced the empty cached object.
        assertEquals(GAME_MASTER, get(R.string.game_master_key));
        // The humidity version matches the cache, so the "cached" entry stays although the server
        // offers "served".
        assertEquals("{\"humidityMaster\": [{\"name\": \"cached\"}]}", get(R.string.humidity_master_key));
        // Bean sprout version 0 leaves the key unset, even though a file is served for it.
        assertNull(get(R.string.bean_sprout_master_key));
        // No localize master was cached, so one is fetched; the default locale picks the ja file.
        assertEquals("{\"localizeMaster\": {}}", get(R.string.localize_master_key));
        // The served setting master replaces the cached one, so the saved game version is now 2.
        assertEquals(2, read(R.string.setting_master_key, SettingMaster.class).getSettingMaster().getGameMasterVersion());
        // The user data check that runs with the sync created the field status record.
        assertNotNull(get(R.string.field_status_key));
        // The first broadcast sent carries the update master data action.
        Intent broadcast = shadowOf(TestData.app()).getBroadcastIntents().get(0);
        assertEquals(TestData.app().getString(R.string.update_master_data_action), broadcast.getAction());
        // With the ja localize master no service is started; the third test shows ko and zh-Hant
        // starting one.
        assertNull(shadowOf(TestData.app()).getNextStartedService());
    }

    @Test
    public void failedRequestKeepsCachedValueWhileNewVersionsAreSaved() throws Exception {
        // The cache holds game version 1 and the server serves only the setting master, so the
        // game master request finds no file.
        put(R.string.setting_master_key, settingMaster("\"gameMasterVersion\": 1"));
        put(R.string.game_master_key, GAME_MASTER);
        serve(served, R.string.setting_master_api_id, settingMaster("\"gameMasterVersion\": 2"));

        sync();

        // The failed request leaves the cached game master text as it was.
        assertEquals(GAME_MASTER, get(R.string.game_master_key));
        // The setting master with version 2 is saved all the same.
        assertEquals(2, read(R.string.setting_master_key, SettingMaster.class).getSettingMaster().getGameMasterVersion());

        // Offline in Korean with no localize master yet: the cached setting master stays.
        RuntimeEnvironment.setQualifiers("ko");
        // With the server stopped, the setting master request fails too.
        server.stop(0);
        sync();

        // The failed setting master request leaves the cached one with version 2 untouched.
        assertEquals(2, read(R.string.setting_master_key, SettingMaster.class).getSettingMaster().getGameMasterVersion());
    }

    @Test
    public void localizeMasterFetchedWhenMissingAndChosenByLanguage() throws Exception {
        // The served setting master carries ja values. The asserts below show the saved
        // androidStoreUrl, androidAppReviewUrl and shareDefaultText taken from the localize master
        // of the current language.
        serve(served, R.string.setting_master_api_id, settingMaster("\"localizeMasterVersion\": 1, "
                + "\"androidStoreUrl\": \"market://ja\", \"androidAppReviewUrl\": \"market://ja\", \"shareDefaultText\": \"ja text\""));
        // Each row is a Robolectric qualifier and the language it should select; the empty
        // qualifier is the default locale, which selects ja.
        String[][] languages = {{"", "ja"}, {"ko", "ko"}, {"zh-rTW", "zh-Hant"}};
        int[] apiIds = {R.string.localize_ja_master_api_id, R.string.localize_ko_master_api_id,
                R.string.localize_zh_hant_master_api_id};
        for (int i = 0; i < apiIds.length; i++) {
            String language = languages[i][1];
            serve(served, apiIds[i], "{\"localizeMaster\": {\"settingMaster\": {\"androidStoreUrl\": \"market://"
                    + language + "\", \"androidAppReviewUrl\": \"market://" + language + "\", \"shareDefaultText\": \""
                    + language + " text\"}}}");
        }
        for (int i = 0; i < languages.length; i++) {
            RuntimeEnvironment.setQualifiers(languages[i][0]);
            String language = languages[i][1];
            // The cached setting master has the same version: only the missing master brings it.
            put(R.string.setting_master_key, settingMaster("\"localizeMasterVersion\": 1"));
            // Deleting the cached localize master is what forces the fetch, since the version
            // stays at 1.
            TestData.delete(R.string.localize_master_key);

            sync();

            assertTrue(get(R.string.localize_master_key).contains("\"market://" + language + "\""));
            SettingMaster.SettingMasterDetail saved = read(R.string.setting_master_key, SettingMaster.class).getSettingMaster();
            assertEquals("market://" + language, saved.getAndroidStoreUrl());
            assertEquals("market://" + language, saved.getAndroidAppReviewUrl());
            assertEquals(language + " text", saved.getShareDefaultText());
            // A ko or zh-Hant language also starts LocalizationIntentService; for ja nothing is
            // started.
            Intent started = shadowOf(TestData.app()).getNextStartedService();
            assertEquals(language.equals("ja") ? null : LocalizationIntentService.class.getName(),
                    started == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void announceSpecifiedDateAndInstalledMastersFetchedAgainWhenMissingOrEmpty() throws Exception {
        // An empty cached announce list is fetched again and replaced.
        put(R.string.announce_master_key, "{\"announceMaster\": []}");
        // A non-empty cached installed application list is kept although a different one is
        // served.
        put(R.string.installed_application_master_key, "{\"installedApplicationMaster\": [{\"key\": \"cached\"}]}");
        serve(served, R.string.announce_master_api_id, "{\"announceMaster\": [{\"announceId\": 1}]}");
        // Nothing is cached for the specified date master, so it is fetched.
        serve(served, R.string.specified_date_bean_sprout_master_api_id, "{\"specifiedDateBeanSproutMaster\": [{}]}");
        serve(served, R.string.installed_application_master_api_id, "{\"installedApplicationMaster\": [{\"key\": \"served\"}]}");

        sync();

        assertEquals("{\"announceMaster\": [{\"announceId\": 1}]}", get(R.string.announce_master_key));
        assertEquals("{\"specifiedDateBeanSproutMaster\": [{}]}", get(R.string.specified_date_bean_sprout_master_key));
        assertEquals("{\"installedApplicationMaster\": [{\"key\": \"cached\"}]}", get(R.string.installed_application_master_key));
    }
}
