package com.sk.wkmk.my.view;

import com.yanzhenjie.a.a_2;
import com.yanzhenjie.permission.i;
import com.yanzhenjie.permission.l;

class ModifyPermissionDeniedListener implements l {

    final ModifyActivity activity;

    ModifyPermissionDeniedListener(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, i request) {
        a_2.b(activity).a("友好提醒")
                .b("您已拒绝过权限申请，是否重新赋予权限")
                .a("是的", new ModifyRationaleConfirmListener(this, request))
                .b("拒绝", new ModifyRationaleCancelListener(this, request)).c();
    }
}
