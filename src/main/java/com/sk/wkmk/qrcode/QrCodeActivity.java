/*
 * Hosts a ZXing capture fragment with a custom camera layout and sends each scan verification
 * result to a success or failure screen. onCreate registers with EventBus, reads the stored user
 * id and installs the fragment with analyzeCallback. When a QrVerificationEntity is posted on the
 * bus, dataResult opens QrSuccessActivity with the random code or QrFailActivity with the error,
 * then closes the scanner. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.sk.wkmk.qrcode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.qrcode.activity.QrFailActivity;
import com.sk.wkmk.qrcode.activity.QrSuccessActivity;
import com.sk.wkmk.qrcode.entity.QrVerificationEntity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.activity_qrcode)
public class QrCodeActivity extends BaseActivity {
    String userId;

    /**
     * Built with this activity as its argument and handed to the capture fragment in onCreate.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new QrAnalyzeCallback(this);

    /**
     * Builds a post to the app service with module 100121 and params set to the JSON {"qrcode":
     * code} run through ParamEncoder, for example {"qrcode":"abc"} before encoding.
     */
    final RequestParams buildVerifyParams(String code) {
        RequestParams requestParams = new RequestParams("http://www.edu-portal.example/api/app/appService.action");
        requestParams.addBodyParameter("module", "100121");
        JSONObject data = new JSONObject();
        try {
            data.put("qrcode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("params", ParamEncoder.encode(data.toString()));
        return requestParams;
    }

    @Event({R.id.btn_back})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Subscribe
    public void dataResult(QrVerificationEntity entity) {
        Intent intent = new Intent();
        if (null != entity) {
            // Result "0" means success; every other value goes to the failure screen with the
            // server's error text.
            if (entity.getResult().equals("0")) {
                intent.putExtra("randomcode", entity.getRandomcode());
                intent.setClass(QrCodeActivity.this, QrSuccessActivity.class);
            } else {
                intent.putExtra("error", entity.getError());
                intent.setClass(QrCodeActivity.this, QrFailActivity.class);
            }
            startActivity(intent);
            // Closing the scanner after starting the next screen means back from the result does
            // not return to the camera.
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to an empty string when no user id has been stored.
        userId = sp.getString("userid", "");
        /**
         * 执行扫面Fragment的初始化操作
         */
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        // Registering happens before the fragment is added, so a result posted from the callback
        // already has a subscriber.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_zxing_container,
                        captureFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
