/*
 * Refuse button of the teacher rationale dialog: clicking it cancels the pending permission
 * request, and the dialog and button index arguments are not consulted.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchTeacherRationaleCancelListener implements DialogInterface.OnClickListener {
  final SearchTeacherPermissionRationale rationale;
  final com.yanzhenjie.permission.Rationale request;

  SearchTeacherRationaleCancelListener(SearchTeacherPermissionRationale rationale,
      com.yanzhenjie.permission.Rationale request) { this.rationale = rationale; this.request = request; }

  @Override
  public void onClick(DialogInterface p0, int p1) {
    this.request.cancel();
  }
}
