package com.sk.wkmk.my.view;

import android.view.View;

import com.yanzhenjie.permission.a_2;

class ModifyStoragePermissionClickListener implements View.OnClickListener {

    final ModifyActivity activity;

    ModifyStoragePermissionClickListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        a_2.a(activity)
                .b(100)
                .b(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .a(activity.permissionRationale)
                .b(activity.permissionDenied)
                .c();
    }
}
