package jp.gardanex.dakar;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.util.UserDataSettingUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * The store of a new install, and JSON put into it or served as master files.
 */
public final class TestData {

    /**
     * Static helpers only.
     */
    private TestData() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new process with a new, empty store. */
    public static void newStore() throws Exception {
        // The old process is dropped before the store is created, so the store starts empty.
        Host.newProcess();
        KvsManager.init(app());
    }

    /**
     * A new player as the program makes one, with the setting master fields given and the local
     * push master that tells the main screen that the master data arrived.
     */
    public static void newPlayer(String settingMasterFields) throws Exception {
        newStore();
        // Both masters are put before checkUserData, which builds the player's user records from
        // them.
        put(R.string.setting_master_key, "{\"settingMaster\": {" + settingMasterFields + "}}");
        put(R.string.local_push_detail_master_key, "{\"localPushDetailMaster\": {}}");
        UserDataSettingUtils.checkUserData(app());
    }

    /** Changes one field of the detail of a stored record, e.g. ("settingStatus", "sound", false). */
    public static void change(int key, String field, Object value) {
        // The first top-level member is taken as the detail. The key must hold a record whose
        // first member is an object.
        JsonObject record = JsonParser.parseString(get(key)).getAsJsonObject();
        // Gson turns the value into JSON, so a boolean stays a boolean and a long, such as a time
        // in ms, stays a number.
        record.get(record.keySet().iterator().next()).getAsJsonObject().add(field, new Gson().toJsonTree(value));
        put(key, record.toString());
    }

    public static void put(int key, String json) {
        KvsManager.getInstance().put(app().getString(key), json);
    }

    public static void delete(int key) {
        // Deletes the row through the DAO, not through KvsManager.put.
        KvsManager.getInstance().getDaoSession().getKvsDao().deleteByKey(app().getString(key));
    }

    /**
     * Null when the key is absent, as the assertNull checks rely on.
     */
    public static String get(int key) {
        return KvsManager.getInstance().get(app().getString(key));
    }

    public static <T> T read(int key, Class<T> type) {
        return new Gson().fromJson(get(key), type);
    }

    /** Writes a master file that the API server stand-in serves under that api id. */
    public static void serve(File folder, int apiId, String json) throws IOException {
        // The file name is the api id string plus ".json", written as UTF-8. An earlier file for
        // the same id is replaced.
        Files.write(new File(folder, app().getString(apiId) + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
