/*
 * Called by the permission library when a permission was refused before: shows an alert dialog
 * whose positive button resumes the request and whose negative button cancels it, through the two
 * Rationale button listeners.
 */
package com.sk.wkmk.search;

class SearchSchoolPermissionRationale implements com.yanzhenjie.permission.RationaleListener {
    final SearchSchoolActivity activity;

    SearchSchoolPermissionRationale(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, com.yanzhenjie.permission.Rationale rationale) {
        com.yanzhenjie.alertdialog.AlertDialog.build(activity)
                .setTitle("友好提醒")
                .setMessage("您已拒绝过权限申请，是否重新赋予权限")
                .setPositiveButton("是的", new RationaleConfirmListener(this, rationale))
                .setNegativeButton("拒绝", new RationaleCancelListener(this, rationale))
                .show();
    }
}
