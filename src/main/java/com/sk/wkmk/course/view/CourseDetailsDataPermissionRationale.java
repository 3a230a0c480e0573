package com.sk.wkmk.course.view;

class CourseDetailsDataPermissionRationale implements com.yanzhenjie.permission.l {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataPermissionRationale(CourseDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int i, com.yanzhenjie.permission.i permissionRequest) {
        com.yanzhenjie.a.a_2.b(fragment.getActivity())
                .a("友好提醒")
                .b("您已拒绝过权限申请，是否重新赋予权限")
                .a("是的", new RationaleConfirmListener(this, permissionRequest))
                .b("拒绝", new RationaleCancelListener(this, permissionRequest))
                .c();
    }
}
