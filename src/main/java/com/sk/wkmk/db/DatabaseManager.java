/*
 * Opens one writable greenDAO database file, wkmk_search.db, and hands out sessions on it. init
 * must run first, or getInstance returns null. Calling init again builds a new instance on the
 * same file.
 */
package com.sk.wkmk.db;

import android.content.Context;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

/**
 * 搜索历史数据库（greenDAO）：应用启动时 init，之后 getInstance().newDaoSession() 取会话
 */
public class DatabaseManager {

    private static DatabaseManager instance;

    private final DaoMaster daoMaster;

    private DatabaseManager(Context context) {
        daoMaster = new DaoMaster(new DaoMaster.OpenHelper(context, "wkmk_search.db").getWritableDb());
    }

    public static void init(Context context) {
        instance = new DatabaseManager(context);
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * Each call creates a new session; all sessions share the one DaoMaster and its open database.
     */
    public DaoSession newDaoSession() {
        return daoMaster.newSession();
    }
}
