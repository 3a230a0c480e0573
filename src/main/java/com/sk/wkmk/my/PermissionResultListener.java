/*
 * Receives the outcome of the storage permission request started in MyFragment's scWk branch.
 */
package com.sk.wkmk.my;

import android.content.Intent;
import android.widget.Toast;

import com.sk.wkmk.my.view.UploadCourseActivity;

import java.util.List;

class PermissionResultListener implements com.yanzhenjie.permission.PermissionListener {

    final MyFragment fragment;

    PermissionResultListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // Only code 100, the code MyFragment uses, is handled. Results for any other code are
        // ignored.
        if (requestCode == 100) {
            Intent intent4 = new Intent(fragment.getActivity(), UploadCourseActivity.class);
            fragment.startActivity(intent4);
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // A denial only shows a toast, and the upload screen is not opened.
        if (requestCode == 100) {
            Toast.makeText(fragment.getActivity(), "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
