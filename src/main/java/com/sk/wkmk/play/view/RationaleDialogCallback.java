package com.sk.wkmk.play.view;

import android.content.DialogInterface;

/**
 * 权限说明弹窗的按钮回调
 */
class RationaleDialogCallback extends com.hss01248.dialog.d.q {
    final PermissionDeniedListener owner;
    final com.yanzhenjie.permission.i request;

    RationaleDialogCallback(PermissionDeniedListener owner, com.yanzhenjie.permission.i request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void a() {
        request.d();
        com.hss01248.dialog.e.a(new DialogInterface[0]);
    }

    @Override
    public void b() {
        request.a();
        com.hss01248.dialog.e.a(new DialogInterface[0]);
    }
}
