package com.sk.wkmk.my;

import android.content.DialogInterface;

class RationaleCancelClickListener implements DialogInterface.OnClickListener {

    final PermissionRationaleListener parent;
    final com.yanzhenjie.permission.i rationale;

    RationaleCancelClickListener(PermissionRationaleListener parent, com.yanzhenjie.permission.i rationale) {
        this.parent = parent;
        this.rationale = rationale;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        rationale.a();// 用户否决提权申请。

    }

}
