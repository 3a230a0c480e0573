/*
 * On click, asks for external storage write permission with request code 100. It uses the
 * activity's permissionRationale to explain an earlier refusal and permissionDenied as the
 * callback, which receives both grants and refusals.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import com.yanzhenjie.permission.AndPermission;

class ModifyStoragePermissionClickListener implements View.OnClickListener {

    final ModifyActivity activity;

    ModifyStoragePermissionClickListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AndPermission.with(activity)
                .requestCode(100)
                .permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .rationale(activity.permissionRationale)
                .callback(activity.permissionDenied)
                .start();
    }
}
