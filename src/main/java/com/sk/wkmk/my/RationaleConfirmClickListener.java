package com.sk.wkmk.my;

import android.content.DialogInterface;

class RationaleConfirmClickListener implements DialogInterface.OnClickListener {

    final PermissionRationaleListener parent;
    final com.yanzhenjie.permission.i rationale;

    RationaleConfirmClickListener(PermissionRationaleListener parent, com.yanzhenjie.permission.i rationale) {
        this.parent = parent;
        this.rationale = rationale;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        rationale.d();// 用户确认了权限申请。

    }

}
