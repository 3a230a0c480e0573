package com.sk.wkmk.db;

import android.content.Context;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

/**
 * 搜索历史数据库（greenDAO）：应用启动时 init 一次，之后 getInstance().newDaoSession() 取会话
 */
public class DatabaseManager {

    private static final String DB_NAME = "wkmk_search.db";

    private static DatabaseManager instance;

    private final DaoMaster daoMaster;

    private DatabaseManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public DaoSession newDaoSession() {
        return daoMaster.newSession();
    }
}
