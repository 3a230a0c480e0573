/*
 * Runs when the modify screen's permission request needs a rationale. It shows a dialog asking
 * whether to grant the refused permission again. The positive button resumes the paused request
 * and the negative button cancels it.
 */
package com.sk.wkmk.my.view;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

class ModifyPermissionDeniedListener implements RationaleListener {

    final ModifyActivity activity;

    ModifyPermissionDeniedListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, Rationale request) {
        AlertDialog.newBuilder(activity).setTitle("友好提醒")
                .setMessage("您已拒绝过权限申请，是否重新赋予权限")
                .setPositiveButton("是的", new ModifyRationaleConfirmListener(this, request))
                .setNegativeButton("拒绝", new ModifyRationaleCancelListener(this, request)).show();
    }
}
