/*
 * Toggles a clear button from the current text length. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package com.sk.wkmk.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有内容时显示清除按钮，没有内容时隐藏（学校、教师、文档三个搜索页共用）
 */
class CloseIconTextWatcher implements TextWatcher {
    private final View close;

    CloseIconTextWatcher(View close) {
        this.close = close;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE also frees the button's layout space. For example, typing "a" shows the button and
        // clearing to "" hides it.
        close.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
