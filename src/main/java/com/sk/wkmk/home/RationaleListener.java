package com.sk.wkmk.home;

import com.yanzhenjie.a.a_2;
import com.yanzhenjie.permission.i;
import com.yanzhenjie.permission.l;

class RationaleListener implements l {

    final HomeActivity activity;

    RationaleListener(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, i rationale) {
        a_2.b(activity)
                .a("友好提醒")
                .b("您已拒绝过权限申请，是否重新赋予权限")
                .a("是的", new RationaleConfirmListener(this,rationale))
                .b("拒绝",new RationaleCancelListener(this,rationale))
                .c();
    }
}
