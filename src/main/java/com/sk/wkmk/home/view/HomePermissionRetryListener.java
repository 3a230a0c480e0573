/*
 * Positive-button handler for the rationale dialog: it calls resume on the pending Rationale, so
 * the permission request goes on and the system prompt is shown again.
 */
package com.sk.wkmk.home.view;

import android.content.DialogInterface;

import com.yanzhenjie.permission.Rationale;

class HomePermissionRetryListener implements DialogInterface.OnClickListener {
  final HomePermissionRationale permissionHandler;
  final Rationale request;

  HomePermissionRetryListener(HomePermissionRationale homePermissionRationale, Rationale request) {
    super();
    permissionHandler = homePermissionRationale;
    this.request = request;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    request.resume();
  }
}
