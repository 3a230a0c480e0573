package com.sk.wkmk.my.view;

import android.content.DialogInterface;

import com.yanzhenjie.permission.i;

class ModifyRationaleCancelListener implements DialogInterface.OnClickListener {
    final ModifyPermissionDeniedListener parent;
    final i request;

    ModifyRationaleCancelListener(ModifyPermissionDeniedListener parent, i request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 用户拒绝申请权限。
        request.a();
    }
}
