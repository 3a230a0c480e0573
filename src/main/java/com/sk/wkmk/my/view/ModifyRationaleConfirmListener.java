/*
 * Positive button of the modify screen's rationale dialog. It resumes the paused permission
 * request so the system prompt is shown again. The result goes to the request's callback.
 */
package com.sk.wkmk.my.view;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class ModifyRationaleConfirmListener implements DialogInterface.OnClickListener {

    final ModifyPermissionDeniedListener parent;
    final Rationale request;

    ModifyRationaleConfirmListener(ModifyPermissionDeniedListener parent, Rationale request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 用户同意授权。
        request.resume();
    }
}
