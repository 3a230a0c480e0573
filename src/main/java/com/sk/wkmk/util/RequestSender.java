/*
 * Posts a request with xUtils and delivers the answer through EventBus. The body is decrypted with
 * DesCipher, parsed by Gson into the template's class and posted. On a parse failure or a request
 * error the template itself is posted. Subscribers tell replies apart by the class of the posted
 * object.
 */
package com.sk.wkmk.util;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 发送请求：POST 到服务器，解密返回的数据，按 template 的类型解析后经 EventBus 发出。
 * 请求失败时发出未填充的 template，调用方据其空字段提示网络故障。
 */
public class RequestSender {

    public static void send(RequestParams params, final Object template) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Object entity = null;
                try {
                    // Decrypt or parse errors that are RuntimeExceptions are only logged. A null
                    // result from fromJson also leads to posting the template.
                    entity = new Gson().fromJson(DesCipher.decrypt(result), template.getClass());
                } catch (RuntimeException e) {
                    Logger.logError(0, "parse failed: " + e);
                }
                EventBus.getDefault().post(entity != null ? entity : template);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.logError(0, "request failed: " + ex);
                EventBus.getDefault().post(template);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * This method and the ones below all just call send.
     */
    public static void submit(RequestParams params, Object template) {
        send(params, template);
    }

    public static void get(RequestParams params, Object template) {
        send(params, template);
    }

    public static void post(RequestParams params, Object template) {
        send(params, template);
    }

    public static void postRequest(RequestParams params, Object template) {
        send(params, template);
    }

    public static void request(RequestParams params, Object template) {
        send(params, template);
    }

    public static void sendRequest(RequestParams params, Object template) {
        send(params, template);
    }

    public static void sendAndRefresh(RequestParams params, Object template) {
        send(params, template);
    }
}
