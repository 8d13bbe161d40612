/*
 * Builds one KvsDao per session from the master's shared config and registers it for the Kvs
 * entity. Generic session calls and getKvsDao therefore reach the same DAO.
 */
package jp.gardanex.dakar.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import jp.gardanex.dakar.dto.Kvs;

/**
 * Holds the DAO of each entity for one session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig kvsDaoConfig;

    private final KvsDao kvsDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope sets this session's scope without changing the master's
        // shared config or any other session.
        kvsDaoConfig = daoConfigMap.get(KvsDao.class).clone();
        kvsDaoConfig.initIdentityScope(type);

        kvsDao = new KvsDao(kvsDaoConfig, this);

        registerDao(Kvs.class, kvsDao);
    }

    public KvsDao getKvsDao() {
        return kvsDao;
    }
}
