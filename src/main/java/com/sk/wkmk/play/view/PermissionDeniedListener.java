/*
 * Shown when a permission the user denied before is asked for again: it opens an iOS-style alert
 * asking whether to grant it now and passes the Rationale to RationaleDialogCallback to act on the
 * choice.
 */
package com.sk.wkmk.play.view;

import com.hss01248.dialog.StyledDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

/**
 * 权限判断
 */
class PermissionDeniedListener implements RationaleListener {
    final VideoQuestionFragment fragment;

    PermissionDeniedListener(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
        StyledDialog.buildIosAlert("友好提醒", "您已拒绝过权限申请，是否重新赋予权限", new RationaleDialogCallback(this,rationale)).setBtnSize(20).setBtnText("是的", "拒绝").show();
    }
}
