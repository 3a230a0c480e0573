package com.sk.wkmk.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有内容时显示清除按钮，没有内容时隐藏
 */
class TeacherSearchTextWatcher implements TextWatcher {
    final SearchTeacherActivity activity;

    TeacherSearchTextWatcher(SearchTeacherActivity activity) {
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
        activity.close.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
