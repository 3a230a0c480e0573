package com.sk.wkmk.search;

import android.content.DialogInterface;

class SearchTeacherDialogCallback extends com.hss01248.dialog.d.q {
  final SearchTeacherActivity activity;

  SearchTeacherDialogCallback(SearchTeacherActivity activity) { this.activity = activity; }

  @Override
  public void a() {
    // 清除历史记录
    activity.clearHistory();
    activity.refreshHistory();
    com.hss01248.dialog.e.a(new DialogInterface[0]);
  }

  @Override
  public void b() { com.hss01248.dialog.e.a(new DialogInterface[0]); }
}
