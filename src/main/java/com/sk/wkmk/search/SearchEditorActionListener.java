/*
 * Starts a search on SearchActivity when the keyboard reports Go or Search, or the action id
 * IME_NULL, which a hardware Enter key sends.
 */
package com.sk.wkmk.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final SearchActivity activity;

  SearchEditorActionListener(SearchActivity activity) { this.activity = activity; }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
      activity.doSearch();
      // Returning true marks the action as handled.
      return true;
    }
    return false;
  }
}
