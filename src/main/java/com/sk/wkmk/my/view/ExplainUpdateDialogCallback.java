/*
 * Handles the two buttons of the update dialog. The first button starts DownloadService with the
 * APK URL fixed at construction. The second button dismisses the styled dialog without
 * downloading.
 */
package com.sk.wkmk.my.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.hss01248.dialog.interfaces.MyDialogListener;
import com.sk.wkmk.down.DownloadService;

class ExplainUpdateDialogCallback extends MyDialogListener {

    final ExplainActivity activity;
    final String apkUrl;

    ExplainUpdateDialogCallback(ExplainActivity activity, String apkUrl) {
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onFirst() {
        // 开启软件更新服务
        Intent intent = new Intent(activity, DownloadService.class);
        // The URL reaches the service only through this extra, under the key apkUrl.
        intent.putExtra("apkUrl", apkUrl);
        activity.startService(intent);
    }

    @Override
    public void onSecond() {
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
    }
}
