package com.sk.wkmk.my.view;

import android.content.DialogInterface;

import com.yanzhenjie.permission.i;

class ExplainRationaleConfirmListener implements DialogInterface.OnClickListener {

    final ExplainPermissionDeniedListener parent;
    final i request;

    ExplainRationaleConfirmListener(ExplainPermissionDeniedListener parent, i request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 用户同意授权。
        request.d();
    }
}
