/*
 * Asks the user to confirm or decline the login tied to the random code sent by QrCodeActivity.
 * onCreate registers with EventBus and reads the user id from the "user" prefs and the code from
 * the intent. Both buttons send module 100122 through RequestSender, and the reply comes back on
 * the bus as a RandomVerificationEntity. dataResult opens PcLoginActivity only when the result is
 * "0".
 */
package com.sk.wkmk.qrcode.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.sk.wkmk.qrcode.entity.RandomVerificationEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 扫描结果
 */
@ContentView(R.layout.activity_qr_success)
public class QrSuccessActivity extends BaseActivity {
    private String randomCode;
    private String userId;

    /**
     * type "1" confirms and "0" declines; with randomCode "abc", userId "u1" and type "1" the JSON
     * before encoding is {"randomcode":"abc","userid":"u1","type":"1"}.
     */
    private RequestParams buildConfirmParams(String type) {
        RequestParams requestParams = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
        requestParams.addBodyParameter("module", "100122");
        JSONObject data = new JSONObject();
        try {
            data.put("randomcode", randomCode);
            data.put("userid", userId);
            data.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("params", ParamEncoder.encode(data.toString()));
        return requestParams;
    }

    private void loadRandomCode() {
        randomCode = getIntent().getStringExtra("randomcode");
    }

    @Event({R.id.btn_back, R.id.tv_confirm, R.id.tx_cancel})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The screen stays open after confirming until dataResult sees a success.
                RequestSender.send(buildConfirmParams("1"), new RandomVerificationEntity());
                break;
            case R.id.tx_cancel:
                RequestSender.send(buildConfirmParams("0"), new RandomVerificationEntity());
                // finish does not wait for the reply; once onDestroy has unregistered, a later
                // reply reaches no handler here.
                finish();
                break;
        }
    }

    @Subscribe
    public void dataResult(RandomVerificationEntity entity) {
        if (null != entity) {
            // A result other than "0" leaves this screen open and shows no message.
            if (entity.getResult().equals("0")) {
                startActivity(new Intent(QrSuccessActivity.this, PcLoginActivity.class));
                finish();

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Empty string when no user id is stored.
        userId = sp.getString("userid", "");
        loadRandomCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
