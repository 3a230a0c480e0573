/*
 * When AndPermission asks for a rationale, shows a dialog offering to grant storage access again.
 * The positive button resumes the paused request and the negative button cancels it.
 */
package com.sk.wkmk.my;

class PermissionRationaleListener implements com.yanzhenjie.permission.RationaleListener {

    final MyFragment fragment;

    PermissionRationaleListener(MyFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void showRequestPermissionRationale(int requestCode, com.yanzhenjie.permission.Rationale rationale) {
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(fragment.getActivity()).setTitle("友好提醒")
                .setMessage("您已拒绝过权限申请，是否重新赋予权限")
                .setPositiveButton("是的", new RationaleConfirmClickListener(this, rationale))
                .setNegativeButton("拒绝", new RationaleCancelClickListener(this, rationale))
                .show();
    }

}
