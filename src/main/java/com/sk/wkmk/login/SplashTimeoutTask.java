/*
 * Runnable that, when run, sends the app-version request built by MainActivity, passing a fresh
 * AppVision as the reply type.
 */
package com.sk.wkmk.login;

import com.sk.wkmk.login.entity.AppVision;
import com.sk.wkmk.util.RequestSender;

/**
 * 启动页计时结束：查询应用版本，结果由 MainActivity.onEvent 接收后进入首页
 */
class SplashTimeoutTask implements Runnable {
    /**
     * Strong reference, so the task keeps the activity reachable until it runs.
     */
    final MainActivity activity;

    SplashTimeoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RequestSender.send(activity.createAppServiceParams(), new AppVision());
    }
}
