/*
 * Chapter tree for TreeAdapter: chapters and sections share one entity type and both show their
 * column name.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;

import com.sk.wkmk.resources.entity.ChapterGroupEntity;

import java.util.List;
import java.util.Map;

/**
 * 章节树：一级章节为组，点开后加载的小节为子项
 */
public class ChapterExpandableAdapter extends TreeAdapter<ChapterGroupEntity.ColumnlistBean, ChapterGroupEntity.ColumnlistBean> {

    /**
     * children is keyed by chapter position; the adapter keeps the caller's list and map rather
     * than copies.
     */
    public ChapterExpandableAdapter(List<ChapterGroupEntity.ColumnlistBean> groups, Context context, Map<Integer, List<ChapterGroupEntity.ColumnlistBean>> children) {
        super(groups, context, children);
    }

    @Override
    String groupTitle(ChapterGroupEntity.ColumnlistBean group) {
        return group.getColumnname();
    }

    @Override
    String childTitle(ChapterGroupEntity.ColumnlistBean child) {
        return child.getColumnname();
    }
}
