/*
 * Handles the update dialog's two buttons: the first starts DownloadService with the captured
 * apkUrl, and the second dismisses the dialog.
 */
package com.sk.wkmk.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.sk.wkmk.down.DownloadService;

class UpdateDialogListener extends MyDialogListener {

    final  HomeActivity activity;
    final String apkUrl;

    UpdateDialogListener(HomeActivity activity,String apkUrl){
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onFirst() {
        // The intent has the same shape as the one PermissionCallback builds for code 200: extra
        // "apkUrl" holding the address.
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("apkUrl", apkUrl);
        activity.startService(intent);
    }

    @Override
    public void onSecond() {
        StyledDialog.dismiss(new DialogInterface[0]);
    }
}
