/*
 * Positive button of the dialog built by PermissionRationaleListener. It resumes the Rationale
 * captured when the dialog was created, so the paused permission request continues.
 */
package com.sk.wkmk.my;

import android.content.DialogInterface;

class RationaleConfirmClickListener implements DialogInterface.OnClickListener {

    final PermissionRationaleListener parent;
    final com.yanzhenjie.permission.Rationale rationale;

    RationaleConfirmClickListener(PermissionRationaleListener parent, com.yanzhenjie.permission.Rationale rationale) {
        this.parent = parent;
        this.rationale = rationale;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        rationale.resume();// 用户确认了权限申请。

    }

}
