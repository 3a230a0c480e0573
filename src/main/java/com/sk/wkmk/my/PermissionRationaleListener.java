package com.sk.wkmk.my;

class PermissionRationaleListener implements com.yanzhenjie.permission.l {

    final MyFragment fragment;

    PermissionRationaleListener(MyFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void a(int requestCode, com.yanzhenjie.permission.i rationale) {
        com.yanzhenjie.a.a_2.b(fragment.getActivity()).a("友好提醒")
                .b("您已拒绝过权限申请，是否重新赋予权限")
                .a("是的", new RationaleConfirmClickListener(this, rationale))
                .b("拒绝", new RationaleCancelClickListener(this, rationale))
                .c();
    }

}
