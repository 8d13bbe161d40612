/*
 * Stores string values by string key in an SQLite database through generated DAO classes, with the
 * database named by the kvs_table_name resource. init(context) must run before getInstance, which
 * returns null until then. get and put reach the table through getDaoSession, which builds a
 * DaoMaster and session whenever the matching field is null.
 */
package jp.gardanex.dakar.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dao.DaoMaster;
import jp.gardanex.dakar.dao.DaoSession;
import jp.gardanex.dakar.dto.Kvs;

public class KvsManager extends DaoMaster.OpenHelper {
    private static KvsManager mKvsManager;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private KvsManager(Context context){
        super(context, context.getString(R.string.kvs_table_name), null);
    }

    public static void init(Context context) {
        mKvsManager = new KvsManager(context);
    }

    public static KvsManager getInstance() {
        return mKvsManager;
    }

    public DaoMaster getDaoMaster() {
        // When mDaoMaster is null, a new DaoMaster is built over the writable database of the
        // shared instance.
        return (mDaoMaster == null) ? new DaoMaster(mKvsManager.getWritableDatabase()) : mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return (mDaoSession == null) ? mKvsManager.getDaoMaster().newSession() : mDaoSession;
    }

    public String get(String key) {
        Kvs data = mKvsManager.getDaoSession().getKvsDao().load(key);
        // Returns null when no row exists for the key.
        return (data == null) ? null : data.getValue();
    }

    public long put(String key, String value) {
        // insertOrReplace overwrites any existing row with the same key; the result is the row id.
        return mKvsManager.getDaoSession().getKvsDao()
                .insertOrReplace(new Kvs(key, value));
    }

    /**
     * Does nothing on a schema version change, so existing tables and data are kept as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
