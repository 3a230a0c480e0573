package com.sk.wkmk.search;

import android.content.DialogInterface;

/**
 * onFirst clears and reloads the school history, then makes the same dismiss call that onSecond makes alone.
 */
class SearchSchoolDialogCallback extends com.hss01248.dialog.interfaces.MyDialogListener {

    final SearchSchoolActivity activity;

    SearchSchoolDialogCallback(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirst() {
        // 确定清除记录
        activity.clearHistory();
        // Run after clearHistory so the list on screen reflects the removed records.
        activity.refreshHistory();
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
    }

    @Override
    public void onSecond() {
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
    }
}
