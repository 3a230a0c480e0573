/*
 * Yes button of the text search rationale dialog: a click resumes the pending permission request,
 * whichever dialog or button index is passed.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchTextRationaleConfirmListener implements DialogInterface.OnClickListener {
  final SearchTextPermissionRationale rationale;
  final com.yanzhenjie.permission.Rationale request;

  SearchTextRationaleConfirmListener(SearchTextPermissionRationale rationale,
      com.yanzhenjie.permission.Rationale request) { this.rationale = rationale; this.request = request; }

  @Override
  public void onClick(DialogInterface p0, int p1) {
    this.request.resume();
  }
}
