/*
 * Runs once at start-up: xUtils is set up with debug off, ActiveAndroid opens its database, then
 * the app initializer gets the application context; onTerminate disposes ActiveAndroid.
 */
package com.sk.wkmk.application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;
import com.sk.wkmk.common.AppInitializer;

import org.xutils.x;

public class WkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        x.Ext.setDebug(false);
        ActiveAndroid.initialize(this);

        AppInitializer.getInstance().init(this.getApplicationContext());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }

}
