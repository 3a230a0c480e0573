package com.sk.wkmk.home;

import android.content.DialogInterface;

import com.yanzhenjie.permission.i;

class RationaleCancelListener implements DialogInterface.OnClickListener {
    final  RationaleListener parent;
    final i request;

    RationaleCancelListener(RationaleListener parent,i request){
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.a();
    }
}
