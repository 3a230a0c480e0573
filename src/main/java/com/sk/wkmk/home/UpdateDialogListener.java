package com.sk.wkmk.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.hss01248.dialog.d.q;
import com.sk.wkmk.down.DownloadService;

class UpdateDialogListener extends q {

    final  HomeActivity activity;
    final String apkUrl;

    UpdateDialogListener(HomeActivity activity,String apkUrl){
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void a() {
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("apkUrl", apkUrl);
        activity.startService(intent);
    }

    @Override
    public void b() {
        com.hss01248.dialog.e.a(new DialogInterface[0]);
    }
}
