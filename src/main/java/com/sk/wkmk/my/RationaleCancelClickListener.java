/*
 * Negative button of the dialog built by PermissionRationaleListener. It cancels the Rationale
 * captured when the dialog was created, which ends that paused permission request.
 */
package com.sk.wkmk.my;

import android.content.DialogInterface;

class RationaleCancelClickListener implements DialogInterface.OnClickListener {

    final PermissionRationaleListener parent;
    final com.yanzhenjie.permission.Rationale rationale;

    RationaleCancelClickListener(PermissionRationaleListener parent, com.yanzhenjie.permission.Rationale rationale) {
        this.parent = parent;
        this.rationale = rationale;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        rationale.cancel();// 用户否决提权申请。

    }

}
