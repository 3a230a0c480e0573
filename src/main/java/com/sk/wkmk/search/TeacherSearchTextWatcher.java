package com.sk.wkmk.search;

class TeacherSearchTextWatcher extends CloseIconTextWatcher {
    TeacherSearchTextWatcher(SearchTeacherActivity activity) {
        super(activity.close);
    }
}
