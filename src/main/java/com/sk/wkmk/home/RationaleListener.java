/*
 * Called by AndPermission when a permission was refused before, and shows a dialog asking the user
 * to grant it again. "是的" resumes the request through RationaleConfirmListener and "拒绝" cancels it
 * through RationaleCancelListener.
 */
package com.sk.wkmk.home;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;

class RationaleListener implements com.yanzhenjie.permission.RationaleListener {

    final HomeActivity activity;

    RationaleListener(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
        // requestCode is ignored, so the same dialog serves both update codes (100 and 200).
        AlertDialog.build(activity)
                .setTitle("友好提醒")
                .setMessage("您已拒绝过权限申请，是否重新赋予权限")
                .setPositiveButton("是的", new RationaleConfirmListener(this,rationale))
                .setNegativeButton("拒绝",new RationaleCancelListener(this,rationale))
                .show();
    }
}
