/*
 * Clear-button watcher for SearchSchoolActivity; it reads the activity's close view when
 * constructed.
 */
package com.sk.wkmk.search;

class SchoolSearchTextWatcher extends CloseIconTextWatcher {
    SchoolSearchTextWatcher(SearchSchoolActivity activity) {
        super(activity.close);
    }
}
