/*
 * Handles a tap on a school search-history row: puts the chosen name in the search box with the
 * cursor at its end, removes stored entries with the same name, removes the first entry when ten
 * or more remain, then saves the keyword and finishes with it.
 */
package com.sk.wkmk.search;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.search.bean.SearchSchoolEntity;

import java.util.List;

class SearchSchoolItemClickListener implements AdapterView.OnItemClickListener {
    final SearchSchoolActivity activity;

    SearchSchoolItemClickListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<SearchSchoolEntity> entityList = activity.loadHistory();
        String searchKeyword = activity.historyNames.get(position);
        activity.et.setText(searchKeyword);
        activity.et.setSelection(searchKeyword.length());
        String keywords = activity.et.getText().toString().trim();
        int size = entityList.size();
        // size starts at the stored count and drops by one per matching entry, so afterwards it
        // holds the number left after removal, and it also bounds the loop.
        for (int i = 0; i < size; i++) {
            if (keywords.equals(entityList.get(i).getName())) {
                activity.removeEntity(entityList.get(i));
                size--;
            }
        }
        // With ten or more entries remaining, entityList.get(0) is removed as well; e.g. ten
        // stored names and no match leave size 10, so the first goes before saving.
        if (size >= 10) {
            activity.removeEntity(entityList.get(0));
        }
        activity.saveKeyword(keywords);
        activity.finishWithKeyword(keywords);
    }
}
