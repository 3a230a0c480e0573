package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchRationaleConfirmListener implements DialogInterface.OnClickListener {
  final SearchPermissionRationale rationale;
  final com.yanzhenjie.permission.i request;

  SearchRationaleConfirmListener(SearchPermissionRationale rationale,
      com.yanzhenjie.permission.i request) { this.rationale = rationale; this.request = request; }

  @Override
  public void onClick(DialogInterface p0, int p1) {
    this.request.d();
  }
}
