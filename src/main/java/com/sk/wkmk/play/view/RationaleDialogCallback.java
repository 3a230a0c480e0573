/*
 * Connects the two buttons of the permission rationale dialog to the pending request: the first
 * button resumes the request and the second cancels it. In both cases the styled dialog is
 * dismissed afterwards, so it closes whichever answer is chosen.
 */
package com.sk.wkmk.play.view;

import android.content.DialogInterface;

/**
 * 权限说明弹窗的按钮回调
 */
class RationaleDialogCallback extends com.hss01248.dialog.interfaces.MyDialogListener {
    final PermissionDeniedListener owner;
    final com.yanzhenjie.permission.Rationale request;

    RationaleDialogCallback(PermissionDeniedListener owner, com.yanzhenjie.permission.Rationale request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onFirst() {
        request.resume();
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
    }

    @Override
    public void onSecond() {
        request.cancel();
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
    }
}
