/*
 * Runs when the permission library asks for a rationale. It shows a dialog saying the user refused
 * before and asking whether to grant again. The yes button resumes the pending request through
 * RationaleConfirmListener, and the refuse button cancels it through RationaleCancelListener.
 */
package com.sk.wkmk.course.view;

class CourseDetailsDataPermissionRationale implements com.yanzhenjie.permission.RationaleListener {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataPermissionRationale(CourseDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showRequestPermissionRationale(int i, com.yanzhenjie.permission.Rationale permissionRequest) {
        com.yanzhenjie.alertdialog.AlertDialog.build(fragment.getActivity())
                .setTitle("友好提醒")
                .setMessage("您已拒绝过权限申请，是否重新赋予权限")
                .setPositiveButton("是的", new RationaleConfirmListener(this, permissionRequest))
                .setNegativeButton("拒绝", new RationaleCancelListener(this, permissionRequest))
                .show();
    }
}
