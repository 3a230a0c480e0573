/*
 * Handles the two buttons of the clear-history dialog on SearchTeacherActivity. The first clears
 * stored history, refreshes the shown list and closes the dialog, while the second only closes it.
 */
package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchTeacherDialogCallback extends com.hss01248.dialog.interfaces.MyDialogListener {
  final SearchTeacherActivity activity;

  SearchTeacherDialogCallback(SearchTeacherActivity activity) { this.activity = activity; }

  @Override
  public void onFirst() {
    // 清除历史记录
    activity.clearHistory();
    // Refreshing after clearing keeps the shown list from listing removed entries.
    activity.refreshHistory();
    com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
  }

  @Override
  public void onSecond() { com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]); }
}
