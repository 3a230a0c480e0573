package com.sk.wkmk.my.view;

import android.content.DialogInterface;

import com.yanzhenjie.permission.i;

class ExplainRationaleCancelListener implements DialogInterface.OnClickListener {

    final ExplainPermissionDeniedListener parent;
    final i request;

    ExplainRationaleCancelListener(ExplainPermissionDeniedListener parent, i request) {

        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 用户拒绝申请权限。
        request.a();
    }
}
