/*
 * Base subscriber for network Observables: onNext and onCompleted do nothing until a subclass
 * overrides them.
 */
package com.sk.wkmk.api;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.util2.Logger;

import rx.Subscriber;

/**
 * 网络请求的订阅者：请求失败时提示网络故障，再像请求结束时一样收尾
 */
public class NetworkSubscriber<T> extends Subscriber<T> {

    private final Context context;

    public NetworkSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.logError(0, "request failed: " + e);
        // A null context skips only the toast; the log line and the onCompleted call still run.
        if (context != null) {
            Toast.makeText(context, "网络故障,请检查您的网络。", Toast.LENGTH_SHORT).show();
        }
        onCompleted();
    }
}
