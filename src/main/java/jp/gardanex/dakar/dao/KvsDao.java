/*
 * Maps Kvs objects to rows of the KVS table for greenDAO. Column 0, KEY, is the text primary key;
 * column 1, VALUE, holds the text value. greenDAO calls bindValues when writing and the read
 * methods when loading. The key is the entity's own string, not a row id.
 */
package jp.gardanex.dakar.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import jp.gardanex.dakar.dto.Kvs;

/**
 * DAO for table KVS.
 */
public class KvsDao extends AbstractDao<Kvs, String> {

    public static final String TABLENAME = "KVS";

    /**
     * Properties of entity Kvs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    public KvsDao(DaoConfig config) {
        super(config);
    }

    public KvsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true this builds CREATE TABLE IF NOT EXISTS 'KVS' (...); with false it
        // is a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'KVS' (" +
                "'KEY' TEXT PRIMARY KEY NOT NULL ," +
                "'VALUE' TEXT);");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Kvs entity) {
        // Clears earlier bindings, so a null field is written as NULL rather than keeping the
        // previous statement's value.
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset+0 is KEY; the offset lets greenDAO read an entity from a cursor that holds
        // other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Kvs readEntity(Cursor cursor, int offset) {
        return new Kvs(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, Kvs entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The row id SQLite assigns is ignored, because the primary key is the string the entity
     * already carries.
     */
    @Override
    protected String updateKeyAfterInsert(Kvs entity, long rowId) {
        return entity.getKey();
    }

    @Override
    public String getKey(Kvs entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows and refresh entities in place, for example
        // through readEntity(cursor, entity, offset).
        return true;
    }
}
