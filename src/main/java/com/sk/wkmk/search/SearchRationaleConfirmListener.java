/*
 * Backs the rationale dialog's yes button: a click resumes the pending permission request held in
 * request, whatever dialog or button index is passed.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchRationaleConfirmListener implements DialogInterface.OnClickListener {
  final SearchPermissionRationale rationale;
  final com.yanzhenjie.permission.Rationale request;

  SearchRationaleConfirmListener(SearchPermissionRationale rationale,
      com.yanzhenjie.permission.Rationale request) { this.rationale = rationale; this.request = request; }

  @Override
  public void onClick(DialogInterface p0, int p1) {
    this.request.resume();
  }
}
