/*
 * Callback for the storage permission request with code 100 on the modify screen. When the
 * permission is granted, the screen switches to its editing state. When it is refused, a toast
 * appears. Other codes are ignored.
 */
package com.sk.wkmk.my.view;

import android.view.View;
import android.widget.Toast;

import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class ModifyPermissionListener implements PermissionListener {

    final ModifyActivity activity;

    ModifyPermissionListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 100) {
            // Hides bj and shows preservation. ModifySaveSubscriber switches them back after a
            // successful save.
            activity.bj.setVisibility(View.GONE);
            activity.preservation.setVisibility(View.VISIBLE);
        }
    }

    // 权限被拒
    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        if (requestCode == 100) {
            Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
