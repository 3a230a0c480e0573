/*
 * Runs when a permission request from the explain screen needs a rationale. It shows a dialog
 * asking whether to grant the refused permission again. The positive button resumes the pending
 * request and the negative button cancels it, and both get this listener and the request.
 */
package com.sk.wkmk.my.view;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

class ExplainPermissionDeniedListener implements RationaleListener {

    final ExplainActivity activity;

    ExplainPermissionDeniedListener(ExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, Rationale request) {
        AlertDialog.newBuilder(activity).setTitle("友好提醒")
                .setMessage("您已拒绝过权限申请，是否重新赋予权限")
                .setPositiveButton("是的", new ExplainRationaleConfirmListener(this, request))
                .setNegativeButton("拒绝", new ExplainRationaleCancelListener(this,request)).show();
    }
}
