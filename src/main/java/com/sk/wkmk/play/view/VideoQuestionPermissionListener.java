/*
 * Reacts only to permission results for request code 200: if granted it opens the recording popup,
 * and if denied it shows a toast asking the user to set the permission first. Results for other
 * codes are ignored.
 */
package com.sk.wkmk.play.view;

import android.widget.Toast;

import java.util.List;

class VideoQuestionPermissionListener implements com.yanzhenjie.permission.PermissionListener {
    final VideoQuestionFragment fragment;

    VideoQuestionPermissionListener(VideoQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 200) {
            fragment.showRecordPopup();
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        if (requestCode == 200) {
            Toast.makeText(fragment.getActivity(), "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
