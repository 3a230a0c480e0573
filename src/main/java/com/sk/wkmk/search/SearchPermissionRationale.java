/*
 * When the permission was refused before, shows a dialog asking whether to grant it again. Its yes
 * button resumes the pending request and its refuse button cancels it, through the two listener
 * classes.
 */
package com.sk.wkmk.search;

class SearchPermissionRationale implements com.yanzhenjie.permission.RationaleListener {
  final SearchActivity activity;

  SearchPermissionRationale(SearchActivity activity) { this.activity = activity; }

  @Override
  public void showRequestPermissionRationale(int requestCode, com.yanzhenjie.permission.Rationale rationale) {
    com.yanzhenjie.alertdialog.AlertDialog.build(activity).setTitle("友好提醒").setMessage("您已拒绝过" + "权限" + "申请，是否重新赋予" + "权限").setPositiveButton("是的", new SearchRationaleConfirmListener(this, rationale)).setNegativeButton("拒绝", new SearchRationaleCancelListener(this, rationale)).show();
  }
}
