package com.sk.wkmk.search;

class SearchTextPermissionRationale implements com.yanzhenjie.permission.l {
  final SearchTextActivity activity;

  SearchTextPermissionRationale(SearchTextActivity activity) { this.activity = activity; }

  @Override
  public void a(int requestCode, com.yanzhenjie.permission.i rationale) {
    com.yanzhenjie.a.a_2.a(activity).a("友好提醒").b("您已拒绝过" + "权限" + "申请，是否重新赋予" + "权限").a("是的", new SearchTextRationaleConfirmListener(this, rationale)).b("拒绝", new SearchTextRationaleCancelListener(this, rationale)).c();
  }
}
