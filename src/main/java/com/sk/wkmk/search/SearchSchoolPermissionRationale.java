package com.sk.wkmk.search;

class SearchSchoolPermissionRationale implements com.yanzhenjie.permission.l {
    final SearchSchoolActivity activity;

    SearchSchoolPermissionRationale(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, com.yanzhenjie.permission.i rationale) {
        // Both buttons get listeners holding the same rationale object, so either choice settles
        // this one request.
        com.yanzhenjie.a.a_2.a(activity)
                .a("友好提醒")
                .b("您已拒绝过权限申请，是否重新赋予权限")
                .a("是的", new RationaleConfirmListener(this, rationale))
                .b("拒绝", new RationaleCancelListener(this, rationale))
                .c();
    }
}
