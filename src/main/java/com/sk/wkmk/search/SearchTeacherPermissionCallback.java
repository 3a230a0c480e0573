/*
 * Reacts only to the permission result for request code 100. A grant sets up the search input on
 * SearchTeacherActivity, while a refusal shows a toast asking the user to set the permission and
 * finishes the activity.
 */
package com.sk.wkmk.search;

import android.widget.Toast;

import java.util.List;

/**
 * 权限回调类
 */

class SearchTeacherPermissionCallback implements com.yanzhenjie.permission.PermissionListener {
  final SearchTeacherActivity activity;

  SearchTeacherPermissionCallback(SearchTeacherActivity activity) { this.activity = activity; }

  @Override
  public void onSucceed(int requestCode, List<String> permissions) {
    if (requestCode == 100) {
      //授权成功
      activity.initSearchInput();
    }
  }

  @Override
  public void onFailed(int requestCode, List<String> permissions) {
    if (requestCode == 100) {
      Toast.makeText(activity, "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
      activity.finish();
    }
  }
}
