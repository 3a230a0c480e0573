/*
 * Shows the app's version name and offers four actions: going back, checking the server for a
 * newer version, opening the feedback list, and a phone action gated by the CALL_PHONE runtime
 * permission. The version check sends a request on the io scheduler and parses it with
 * VersionEntityParser. It then hands the result on the main thread to a subscriber that is given
 * this activity. showUpdateDialog builds the confirm dialog around a download URL. Permission
 * outcomes go to two listener objects that are created together with the activity.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;

public class ExplainActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.versionNumber)
    TextView versionNumber;
    String versionName;

    private static final String defaultCode="55501234";
    String downloadUrl;

    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);
        ButterKnife.bind(this);

        // Empty string when the private "user" preferences hold no user id.
        userId = getSharedPreferences("user", MODE_PRIVATE).getString("userid", "");

        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for basic package data, which includes versionName.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = packageInfo.versionName;

        versionNumber.setText("版本号:" + versionName);
    }

    /**
     * version, feedBack and phone are click-only views; back is the only one of the four that also
     * has a field.
     */
    @OnClick({R.id.back, R.id.version, R.id.feedBack,R.id.phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.version:
                // Only starts the request; nothing is shown until the reply reaches the
                // subscriber.
                checkUpdate();
                break;
            case R.id.feedBack:
                startActivity(new Intent(ExplainActivity.this, FeedbackActivity.class));
                break;
            case R.id.phone:
                // Asks for CALL_PHONE at runtime. callPermissionListener explains a refused request and
                // callPermissionAction receives the outcome.
                com.yanzhenjie.permission.AndPermission.with(this)
                    .requestCode(200)
                    .permission(new String[]{"android.permission.CALL_PHONE"})
                    .rationale(callPermissionListener)
                    .callback(callPermissionAction)
                    .start();
                break;
        }
    }

    private void checkUpdate(){
        // buildClientRequest takes no arguments, and the parsed reply arrives on the main thread
        // for ExplainVersionSubscriber.
        ApiClient.getInstance().getService()
                .request("3010", RequestBuilder.buildClientRequest())
                .map(new VersionEntityParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExplainVersionSubscriber(this, this));
    }

    /**
     * url is handed to ExplainUpdateDialogCallback together with the activity.
     */
    final void showUpdateDialog(String url){
        // Titled as an update notice, asking whether to update, with confirm and cancel buttons at
        // text size 20. Both choices go to ExplainUpdateDialogCallback, which also holds the url.
        com.hss01248.dialog.StyledDialog.buildIosAlert("更新提示", "已有新的版本，是否更新？", new ExplainUpdateDialogCallback(this, url))
                .setBtnSize(20)
                .setBtnText("确认", "取消")
                .show();
    }

    /**
     * 拨打电话权限回调
     */
    com.yanzhenjie.permission.RationaleListener callPermissionListener = new ExplainPermissionDeniedListener(this);
    /**
     * 拨打电话权限申请的第二个回调
     */
    com.yanzhenjie.permission.PermissionListener callPermissionAction = new ExplainPermissionListener(this);
}
