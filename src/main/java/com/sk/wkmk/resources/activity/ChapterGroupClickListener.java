/*
 * Handles a chapter tap: a chapter with no sections yet triggers a section request and becomes the
 * selection itself; one with sections expands or collapses as usual.
 */
package com.sk.wkmk.resources.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.sk.wkmk.resources.entity.ChapterGroupEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 章的点击：没有取过小节时去取；没有小节的章直接选中
 */
class ChapterGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ResourcesScreenThrActivity activity;

    ChapterGroupClickListener(ResourcesScreenThrActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        ChapterGroupEntity.ColumnlistBean chapter = activity.chapterAdapter.getGroup(groupPosition);
        // A chapter whose sections came back empty also counts as zero, so each tap requests it
        // again.
        if (activity.chapterAdapter.getChildrenCount(groupPosition) == 0) {
            // Records which chapter the pending request is for.
            activity.loadPhase = 1;
            activity.groupIndex = groupPosition;
            RequestSender.send(activity.buildChapterParams(chapter.getColumnno()), new ChapterGroupEntity());
            activity.selectedChapterName = chapter.getColumnname();
            activity.selectedChapterId = chapter.getColumnno();
            activity.chapterAdapter.setSelected(groupPosition, -1);
            return true;
        }
        // False lets the list do its default expand or collapse.
        return false;
    }
}
