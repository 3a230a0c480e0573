/*
 * Handles the result of the storage permission request. Both methods act only for request code
 * 200, the code the data item click listener uses. A grant calls fragment.openOrDownload, and a
 * denial shows a short toast asking the user to set the permission.
 */
package com.sk.wkmk.course.view;

import android.widget.Toast;

import java.util.List;

class CourseDetailsDataPermissionCallback implements com.yanzhenjie.permission.PermissionListener {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataPermissionCallback(CourseDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int i, List<String> list) {
        if (i == 200)
            fragment.openOrDownload();
    }

    @Override
    public void onFailed(int i, List<String> list) {
        if (i == 200)
            Toast.makeText(fragment.getActivity(), "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
    }
}
