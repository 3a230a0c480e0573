/*
 * Receives the parsed login reply on the main thread and acts on its result code. On "1" it saves
 * the user id in the private "user" preferences and finishes LoginActivity. Every other code shows
 * a toast, with one message for each known code from "0" to "-4" and a general failure message for
 * the rest. The base NetworkSubscriber's onNext runs before any of this.
 */
package com.sk.wkmk.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.login.bean.LoginEntity;

class LoginCallback extends NetworkSubscriber {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the upstream map produced a LoginEntity; any other type throws
        // ClassCastException here.
        handleLoginResult((LoginEntity) o);
    }

    public void handleLoginResult(LoginEntity loginEntity) {
        super.onNext(loginEntity);

        // Because the constant comes first in each equals, a null result matches no branch and
        // falls through to the general failure toast.
        if ("1".equals(loginEntity.getResult())) {
            SharedPreferences user = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
            // apply writes to disk in the background, so the finish below does not wait for the
            // write.
            user.edit()
                    .putString("userid", loginEntity.getUserid())
                    .apply();

            activity.finish();
        } else if ("0".equals(loginEntity.getResult())) {
            Toast.makeText(activity, "账号被禁用", Toast.LENGTH_SHORT).show();
        } else if ("-1".equals(loginEntity.getResult())) {
            Toast.makeText(activity, "ip被限制，禁止登陆", Toast.LENGTH_SHORT).show();
        } else if ("-2".equals(loginEntity.getResult())) {
            Toast.makeText(activity, "密码错误", Toast.LENGTH_SHORT).show();
        } else if ("-3".equals(loginEntity.getResult())) {
            Toast.makeText(activity, "学校被禁用,请联系管理员", Toast.LENGTH_SHORT).show();
        } else if ("-4".equals(loginEntity.getResult())) {
            Toast.makeText(activity, "账号不存在", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }
}
