/*
 * Handles the search key in the resource search box: trimmed, non-empty text is saved as a history
 * entry tagged with tabType, and search puts the keyword into static fields before closing the
 * page. SearchTagClickListener reuses the same search method.
 */
package com.sk.wkmk.home.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sk.wkmk.home.entity.SearchResEntity;

/**
 * 资源搜索：按下搜索键时保存搜索记录，设置关键字后返回资源页面
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            String text = v.getText().toString().trim();
            // Empty text is not saved to history, but the search still runs.
            if (!text.equals("")) {
                SearchResEntity entity = new SearchResEntity();
                entity.setBody(text);
                entity.setSign(SearchActivity.tabType);
                entity.save();
            }
            search(activity, text);
            // Returning true consumes the action.
            return true;
        }
        return false;
    }

    /**
     * 教师搜索的关键字放在 cachedQuery，其他类型放在 cachedTitle
     */
    static void search(SearchActivity activity, String text) {
        SearchActivity.keyword = text;
        // Example: with tabType 13 the text goes to cachedQuery, and cachedTitle keeps its old
        // value.
        if (SearchActivity.tabType == 13) {
            SearchActivity.cachedQuery = text;
        } else {
            SearchActivity.cachedTitle = text;
        }
        activity.finish();
    }
}
