/*
 * Negative button of the modify screen's rationale dialog. It cancels the paused permission
 * request instead of prompting the system again. The parent reference is only stored.
 */
package com.sk.wkmk.my.view;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class ModifyRationaleCancelListener implements DialogInterface.OnClickListener {
    final ModifyPermissionDeniedListener parent;
    final Rationale request;

    ModifyRationaleCancelListener(ModifyPermissionDeniedListener parent, Rationale request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 用户拒绝申请权限。
        request.cancel();
    }
}
