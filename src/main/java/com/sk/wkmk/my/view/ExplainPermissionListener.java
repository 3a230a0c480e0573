/*
 * Receives the outcome of permission requests made from the explain screen and branches on the
 * request code. Code 100 is the storage request issued by ExplainVersionSubscriber when the
 * versions differ; on success it opens the update dialog. Code 200 leads to starting a phone call
 * intent. Any other code does nothing.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class ExplainPermissionListener implements PermissionListener {

    final ExplainActivity activity;

    ExplainPermissionListener(ExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 200) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:55501234"));
            String[] perms = {"android.permission.CALL_PHONE"};

            // ACTION_CALL needs CALL_PHONE, so that permission is checked again here. If it is not
            // granted, nothing happens.
            if (ActivityCompat.checkSelfPermission(activity, perms[0]) == PackageManager.PERMISSION_GRANTED) {
                // 拨打电话
                activity.startActivity(intent);
            }
        } else if (requestCode == 100) {
            // Relies on downloadUrl having been set before the request was started, which the
            // version check does.
            activity.showUpdateDialog(activity.downloadUrl);
        }
    }

    // 权限被拒
    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // Both known codes show the same toast. Other codes are ignored.
        if (requestCode == 200) {
            Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 100) {
            Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
