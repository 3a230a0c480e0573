/*
 * Re-runs a school search with the text of the history tag that was tapped.
 */
package com.sk.wkmk.home.activity;

import com.sk.wkmk.home.entity.SearchResEntity;

import java.util.List;

import me.next.tagview.TagCloudView;

/**
 * 点击学校搜索记录：用这条记录的内容重新搜索
 */
class SchoolTagClickListener implements TagCloudView.OnTagClickListener {
    final SearchSchoolActivity activity;
    final List<SearchResEntity> list;

    SchoolTagClickListener(SearchSchoolActivity activity, List<SearchResEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onTagClick(int position) {
        // position indexes the list the tags were built from, so the list must keep that order.
        SchoolEditorActionListener.search(activity, list.get(position).getBody());
    }
}
