/*
 * Re-runs a resource search with the text of the history tag that was tapped.
 */
package com.sk.wkmk.home.activity;

import com.sk.wkmk.home.entity.SearchResEntity;

import java.util.List;

import me.next.tagview.TagCloudView;

/**
 * 点击资源搜索记录：用这条记录的内容重新搜索
 */
class SearchTagClickListener implements TagCloudView.OnTagClickListener {
    final SearchActivity activity;
    final List<SearchResEntity> list;

    SearchTagClickListener(SearchActivity activity, List<SearchResEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onTagClick(int position) {
        // position indexes the list the tags were built from, so the list must keep that order.
        SearchEditorActionListener.search(activity, list.get(position).getBody());
    }
}
