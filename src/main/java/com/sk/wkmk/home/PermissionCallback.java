/*
 * Receives the result of the storage permission requests that VersionSubscriber starts. Code 100
 * is the optional update and code 200 the forced one; both read the activity's apkUrl.
 */
package com.sk.wkmk.home;

import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.sk.wkmk.down.DownloadService;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class PermissionCallback implements PermissionListener {

    final HomeActivity activity;

    PermissionCallback(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> list) {
        // For 100 the user still chooses in a dialog, while for 200 the download starts at once
        // without asking.
        if(requestCode == 100){
            activity.showUpdateDialog(activity.apkUrl);
        } else if(requestCode == 200){
            Intent intent = new Intent(activity, DownloadService.class);
            intent.putExtra("apkUrl", activity.apkUrl);
            activity.startService(intent);
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> list) {
        // A refused optional update only shows a toast, but a refused forced update (200) also
        // exits the app.
        if(requestCode == 100) {
            Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        } else if(requestCode == 200){
            Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
            AppUtils.exitApp();
        }
    }
}
