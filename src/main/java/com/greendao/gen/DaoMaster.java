/*
 * Wires the four search DAOs into greenDAO. The constructor registers each DAO class so its config
 * lands in daoConfigMap, and newSession hands those configs to a DaoSession. OpenHelper creates
 * the tables on a new database, and the three name tables share one schema through
 * SearchNameEntityDao.createTable.
 */
package com.greendao.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchEntityDao.class);
        registerDaoClass(SearchSchoolEntityDao.class);
        registerDaoClass(SearchTeacherEntityDao.class);
        registerDaoClass(SearchTextEntityDao.class);
    }

    public DaoSession newSession() {
        // The no-argument form gives the new session a Session identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database and creates the tables when it is new. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Each table name comes from its DAO's TABLENAME, so the created table matches the one
            // that DAO queries.
            SearchEntityDao.createTable(db);
            SearchNameEntityDao.createTable(db, SearchSchoolEntityDao.TABLENAME);
            SearchNameEntityDao.createTable(db, SearchTeacherEntityDao.TABLENAME);
            SearchNameEntityDao.createTable(db, SearchTextEntityDao.TABLENAME);
        }
    }
}
