/*
 * Handles a tap on a section under a chapter by recording its name and id on the activity and
 * highlighting that row.
 */
package com.sk.wkmk.resources.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.sk.wkmk.resources.entity.ChapterGroupEntity;

/**
 * 小节的点击：选中这一节
 */
class ChapterChildClickListener implements ExpandableListView.OnChildClickListener {
    final ResourcesScreenThrActivity activity;

    ChapterChildClickListener(ResourcesScreenThrActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Child rows exist only for chapters whose sections were loaded, so these positions always
        // have data.
        ChapterGroupEntity.ColumnlistBean section = activity.chapterAdapter.getChild(groupPosition, childPosition);
        activity.selectedChapterName = section.getColumnname();
        activity.selectedChapterId = section.getColumnno();
        activity.chapterAdapter.setSelected(groupPosition, childPosition);
        // Returning true marks the click as handled.
        return true;
    }
}
