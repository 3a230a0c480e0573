/*
 * Answers the permission library's call for a rationale with a dialog that asks whether to grant a
 * permission that was refused before; the positive button resumes the request through
 * HomePermissionRetryListener and the negative button cancels it through
 * HomePermissionCancelListener.
 */
package com.sk.wkmk.home.view;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

class HomePermissionRationale implements RationaleListener {
  final HomeFragment fragment;

  HomePermissionRationale(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
    AlertDialog.build(fragment.getActivity())
            .setTitle("友好提醒")
            .setMessage("您已拒绝过权限申请，是否重新赋予权限")
            .setPositiveButton("是的", new HomePermissionRetryListener(this, rationale))
            .setNegativeButton("拒绝", new HomePermissionCancelListener(this, rationale))
            .show();
  }
}
