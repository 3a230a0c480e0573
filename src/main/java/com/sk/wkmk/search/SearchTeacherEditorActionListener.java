/*
 * Submits the teacher search when the keyboard reports Go, Search or IME_NULL, which a hardware
 * Enter key sends. It returns true to mark the action handled, and any other action is left to
 * default handling.
 */
package com.sk.wkmk.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchTeacherEditorActionListener implements TextView.OnEditorActionListener {
  final SearchTeacherActivity activity;

  SearchTeacherEditorActionListener(SearchTeacherActivity activity) { this.activity = activity; }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
      activity.submitSearch();
      return true;
    }
    return false;
  }
}
