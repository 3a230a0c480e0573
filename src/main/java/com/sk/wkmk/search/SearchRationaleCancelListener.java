/*
 * Backs the rationale dialog's refuse button: a click cancels the pending permission request held
 * in request, whatever dialog or button index is passed.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchRationaleCancelListener implements DialogInterface.OnClickListener {
  final SearchPermissionRationale rationale;
  final com.yanzhenjie.permission.Rationale request;

  SearchRationaleCancelListener(SearchPermissionRationale rationale,
      com.yanzhenjie.permission.Rationale request) { this.rationale = rationale; this.request = request; }

  @Override
  public void onClick(DialogInterface p0, int p1) {
    this.request.cancel();
  }
}
