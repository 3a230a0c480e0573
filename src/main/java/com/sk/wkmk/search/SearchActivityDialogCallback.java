package com.sk.wkmk.search;

import android.content.DialogInterface;

/**
 * onFirst clears and reloads the history before the shared dismiss call; onSecond makes only that call.
 */
class SearchActivityDialogCallback extends com.hss01248.dialog.interfaces.MyDialogListener {
    final SearchActivity activity;

    SearchActivityDialogCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirst() {
        // 确定清除记录
        activity.clearHistory();
        // This runs after clearHistory so the redrawn list reflects the cleared records.
        activity.refreshHistory();
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
    }

    @Override
    public void onSecond() {
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
    }
}
