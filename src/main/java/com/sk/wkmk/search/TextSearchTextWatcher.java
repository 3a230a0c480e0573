package com.sk.wkmk.search;

class TextSearchTextWatcher extends CloseIconTextWatcher {
    TextSearchTextWatcher(SearchTextActivity activity) {
        super(activity.close);
    }
}
