package com.sk.wkmk.play.view;

import com.hss01248.dialog.e;
import com.yanzhenjie.permission.i;
import com.yanzhenjie.permission.l;

/**
 * 权限判断
 */
class PermissionDeniedListener implements l {
    final VideoQuestionFragment fragment;

    PermissionDeniedListener(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(int requestCode, i rationale) {
        e.b("友好提醒", "您已拒绝过权限申请，是否重新赋予权限", new RationaleDialogCallback(this,rationale)).f(20).a("是的", "拒绝").a();
    }
}
