/*
 * Positive-button handler of the permission rationale dialog: any click resumes the pending
 * permission request so the system prompt is shown again.
 */
package com.sk.wkmk.home;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class RationaleConfirmListener implements DialogInterface.OnClickListener {

    final  RationaleListener parent;
    final Rationale request;

    RationaleConfirmListener(RationaleListener parent,Rationale request){
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.resume();
    }
}
