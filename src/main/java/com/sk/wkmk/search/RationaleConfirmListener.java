/*
 * Handles a dialog button click by calling resume on the permission library's Rationale it was
 * built with, so the paused permission request carries on as if never interrupted.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class RationaleConfirmListener implements DialogInterface.OnClickListener {
    final SearchSchoolPermissionRationale rationale;
    final com.yanzhenjie.permission.Rationale request;

    RationaleConfirmListener(SearchSchoolPermissionRationale rationale, com.yanzhenjie.permission.Rationale request) {
        this.rationale = rationale;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.resume();
    }
}
