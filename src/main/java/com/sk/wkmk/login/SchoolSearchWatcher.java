/*
 * Watches the school search box and re-runs the school search from the first page after each edit.
 */
package com.sk.wkmk.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入关键字时从第一页重新搜索学校
 */
class SchoolSearchWatcher implements TextWatcher {
    final SelectSchoolActivity activity;

    SchoolSearchWatcher(SelectSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clears the selected school first, so a choice made from the old results does not carry
        // over to the new list.
        activity.selectedSchoolId = 0;
        activity.searchSchools();
    }
}
