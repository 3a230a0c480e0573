/*
 * History list adapter: ItemListAdapter inflates item_search_history for each row, and bind writes
 * the keyword into the R.id.name text.
 */
package com.sk.wkmk.search.adapter;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.course.adapter.ItemListAdapter;

import java.util.List;

/**
 * 搜索历史列表，每行一个关键字
 */
public class SearchListViewAdapter extends ItemListAdapter<String> {

    public SearchListViewAdapter(Context context, List<String> names) {
        super(context, names, R.layout.item_search_history);
    }

    @Override
    protected void bind(View row, String name) {
        setText(row, R.id.name, name);
    }
}
