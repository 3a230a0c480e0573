/*
 * Receives the parsed VersionEntity on the main thread and chooses the update path by its result.
 * For "1" it saves the media server address in the "user" preferences under "fileurl", and if the
 * server version differs from the installed versionName it requests storage permission with code
 * 100 (optional update). For "999" it requests the same permission with code 200 (forced
 * download), and any other result or null does nothing beyond the base class. Either request
 * stores the URL in the activity's apkUrl first, because PermissionCallback reads it there.
 */
package com.sk.wkmk.home;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

import com.sk.wkmk.my.bean.VersionEntity;
import com.sk.wkmk.api.NetworkSubscriber;
import com.yanzhenjie.permission.AndPermission;

class VersionSubscriber extends NetworkSubscriber {

    final  HomeActivity activity;

    VersionSubscriber(HomeActivity activity,Context context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        handleVersion((VersionEntity) object);
    }

    public void handleVersion(VersionEntity versionEntity) {
        // The base class sees every value, including null, before any branch runs.
        super.onNext(versionEntity);
        if(versionEntity != null && versionEntity.getResult().equals("1")){
            // 下载素材路径保存起来
            SharedPreferences sp = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("fileurl", versionEntity.getMediaserverurl());
            editor.apply();
            // This is string inequality, not ordering. With server "1.2" and installed "1.3", an
            // update is still offered.
            if(!versionEntity.getVersion().equals(activity.getVersionName())){
                activity.apkUrl = versionEntity.getUrl();
                // Code 100 makes PermissionCallback show the confirm dialog on success and only a
                // toast on refusal.
                final int PERMISSION_ID = 100;
                AndPermission.with(activity)
                        .requestCode(PERMISSION_ID)
                        .permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .rationale(activity.rationaleListener)
                        .callback(activity.permissionCallback)
                        .start();
            }
        } else if(versionEntity != null && versionEntity.getResult().equals("999")){
            // Code 200 makes PermissionCallback start the download without a dialog and exit the
            // app on refusal; fileurl is not saved on this path.
            final int PERMISSION_ID = 200;
            activity.apkUrl = versionEntity.getUrl();
            AndPermission.with(activity)
                    .requestCode(PERMISSION_ID)
                    .permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .rationale(activity.rationaleListener)
                    .callback(activity.permissionCallback)
                    .start();
        }
    }
}
