/*
 * Handles a dialog button click by calling cancel on the permission library's Rationale it was
 * built with, so the pending permission request is dropped instead of asked again.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class RationaleCancelListener implements DialogInterface.OnClickListener {
    final SearchSchoolPermissionRationale rationale;
    final com.yanzhenjie.permission.Rationale request;

    RationaleCancelListener(SearchSchoolPermissionRationale rationale, com.yanzhenjie.permission.Rationale request) {
        this.rationale = rationale;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
