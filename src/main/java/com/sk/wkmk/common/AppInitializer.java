package com.sk.wkmk.common;

import android.content.Context;

/**
 * 应用启动时的初始化
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private Context context;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        com.sk.wkmk.db.DatabaseManager.init(context);
    }
}
