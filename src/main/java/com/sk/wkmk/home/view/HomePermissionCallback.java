/*
 * Handles the result of the permission request made with request code 200: when it is granted it
 * opens ScanActivity, and when it is denied it shows a short toast asking the user to grant the
 * permission first. Results for any other request code are ignored.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.widget.Toast;

import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class HomePermissionCallback implements PermissionListener {
  final HomeFragment fragment;

  HomePermissionCallback(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void onSucceed(int requestCode, List<String> grantPermissions) {
    if (requestCode == 200) {
      Intent intent = new Intent(fragment.getActivity(), ScanActivity.class);
      fragment.startActivity(intent);
    }
  }

  @Override
  public void onFailed(int requestCode, List<String> deniedPermissions) {
    if (requestCode == 200) {
      Toast.makeText(fragment.getActivity(), "没有权限,请您先设置权限", Toast.LENGTH_SHORT).show();
    }
  }
}
