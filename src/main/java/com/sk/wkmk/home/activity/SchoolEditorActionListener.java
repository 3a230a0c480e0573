/*
 * Handles the search key in the school search box: trimmed, non-empty text is saved as a history
 * entry tagged with schoolType, and the text is then handed back through static fields as the
 * search is finished. The static search method is shared with SchoolTagClickListener.
 */
package com.sk.wkmk.home.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sk.wkmk.home.entity.SearchResEntity;

/**
 * 学校搜索：按下搜索键时保存搜索记录，设置关键字后返回学校页面
 */
class SchoolEditorActionListener implements TextView.OnEditorActionListener {
    final SearchSchoolActivity activity;

    SchoolEditorActionListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL also covers the Enter key, for example on a hardware keyboard.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            String text = v.getText().toString().trim();
            // Empty text is not saved to history, but the search below still runs with it.
            if (!text.equals("")) {
                SearchResEntity entity = new SearchResEntity();
                entity.setBody(text);
                entity.setSign(SearchSchoolActivity.schoolType);
                entity.save();
            }
            search(activity, text);
            // Returning true consumes the action, so the keyboard does not handle it again.
            return true;
        }
        return false;
    }

    /**
     * keyword 回填下次的搜索框；cachedTitle 是学校列表的搜索关键字，不为空时学校页面重新加载
     */
    static void search(SearchSchoolActivity activity, String text) {
        SearchSchoolActivity.keyword = text;
        SearchSchoolActivity.cachedTitle = text;
        activity.finish();
    }
}
