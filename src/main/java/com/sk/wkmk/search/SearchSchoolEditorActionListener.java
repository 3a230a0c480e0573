/*
 * Keyboard action listener for the school search box: a search, go or unspecified action from the
 * keyboard calls submitSearch on the activity.
 */
package com.sk.wkmk.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchSchoolEditorActionListener implements TextView.OnEditorActionListener {
    final SearchSchoolActivity activity;

    SearchSchoolEditorActionListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        // IME_ACTION_UNSPECIFIED is accepted alongside search and go; returning true marks the
        // action consumed, while any other action id returns false and keeps default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || actionId == EditorInfo.IME_ACTION_GO) {
            handled = true;
            activity.submitSearch();
        }
        return handled;
    }
}
