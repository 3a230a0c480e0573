/*
 * Receives the permission library's result for request code 100: a grant calls initSearchInput on
 * the activity, a denial shows a short toast asking the user to grant permission and finishes the
 * activity; other request codes are ignored.
 */
package com.sk.wkmk.search;

import android.widget.Toast;

import java.util.List;

class SearchSchoolPermissionCallback implements com.yanzhenjie.permission.PermissionListener {
    final SearchSchoolActivity activity;

    SearchSchoolPermissionCallback(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // 权限申请成功回调。
        if (requestCode == 100) {
            activity.initSearchInput();
        }

    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // 权限申请失败回调。
        if (requestCode == 100) {
            Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
            activity.finish();
        }

    }
}
