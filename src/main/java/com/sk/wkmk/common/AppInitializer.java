/*
 * Eagerly created singleton that holds no state; init forwards the given context to
 * DatabaseManager.init and does nothing else.
 */
package com.sk.wkmk.common;

import android.content.Context;

import com.sk.wkmk.db.DatabaseManager;

/**
 * 应用启动时的初始化
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        DatabaseManager.init(context);
    }
}
