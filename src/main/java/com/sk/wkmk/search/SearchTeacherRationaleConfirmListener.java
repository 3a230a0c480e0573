/*
 * Yes button of the teacher rationale dialog: clicking it resumes the pending permission request,
 * and the dialog and button index arguments are not consulted.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchTeacherRationaleConfirmListener implements DialogInterface.OnClickListener {
  final SearchTeacherPermissionRationale rationale;
  final com.yanzhenjie.permission.Rationale request;

  SearchTeacherRationaleConfirmListener(SearchTeacherPermissionRationale rationale,
      com.yanzhenjie.permission.Rationale request) { this.rationale = rationale; this.request = request; }

  @Override
  public void onClick(DialogInterface p0, int p1) {
    this.request.resume();
  }
}
