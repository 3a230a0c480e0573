package com.sk.wkmk.course.view;

import android.content.DialogInterface;

/**
 * Yes-button handler of the dialog built by CourseDetailsDataPermissionRationale. A click resumes
 * the Rationale it was given, which continues the pending storage permission request. The dialog
 * and button index are not used.
 */
class RationaleConfirmListener implements DialogInterface.OnClickListener {

    final CourseDetailsDataPermissionRationale rationale;
    final com.yanzhenjie.permission.Rationale permissionRequest;

    RationaleConfirmListener(CourseDetailsDataPermissionRationale rationale, com.yanzhenjie.permission.Rationale permissionRequest) {
        this.rationale = rationale;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        permissionRequest.resume();
    }
}
