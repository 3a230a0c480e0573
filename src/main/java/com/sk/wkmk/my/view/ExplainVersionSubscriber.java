/*
 * Compares the server's latest version with the activity's versionName. If they match, it shows an
 * up-to-date toast. Otherwise it stores the download URL and asks for storage permission with
 * request code 100, and the result goes to the activity's callPermissionAction.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.bean.VersionEntity;
import com.yanzhenjie.permission.AndPermission;

class ExplainVersionSubscriber extends NetworkSubscriber {

    final ExplainActivity activity;

    ExplainVersionSubscriber(ExplainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        checkVersion((VersionEntity) obj);
    }

    public void checkVersion(VersionEntity result) {

        super.onNext(result);
        // A null result or an empty version string skips both the toast and the permission
        // request.
        if (result != null && !result.getVersion().equals("")) {

            // This is plain string equality, so any difference, even an older server version,
            // counts as an update.
            if (result.getVersion().equals(activity.versionName)) {
                Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
            } else {
                // Stored before the request so that the grant callback can read it later.
                activity.downloadUrl = result.getUrl();
                // 判断存储权限
                AndPermission.with(activity).requestCode(100).permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                        .rationale(activity.callPermissionListener).callback(activity.callPermissionAction).start();

            }
        }
    }
}
