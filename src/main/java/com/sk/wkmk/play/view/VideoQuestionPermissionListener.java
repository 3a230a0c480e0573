package com.sk.wkmk.play.view;

import android.widget.Toast;

import java.util.List;

class VideoQuestionPermissionListener implements com.yanzhenjie.permission.e {
    final VideoQuestionFragment fragment;

    VideoQuestionPermissionListener(VideoQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 200) {
            fragment.showRecordPopup();
        }
    }

    @Override
    public void b(int requestCode, List<String> deniedPermissions) {
        if (requestCode == 200) {
            Toast.makeText(fragment.getActivity(), "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
