/*
 * Category tree for TreeAdapter: categories are titled by group name, and the majors under them,
 * kept per group position in the caller's map, by major name.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;

import com.sk.wkmk.resources.entity.GroupClassEntity;
import com.sk.wkmk.resources.entity.GroupEntity;

import java.util.List;
import java.util.Map;

/**
 * 专业大类为组，点开后加载的专业为子项
 */
public class GroupExpandableAdapter extends TreeAdapter<GroupEntity.GrouplistBean, GroupClassEntity.MagorlistBean> {

    /**
     * The caller's list and map are kept, so their contents are what the tree shows.
     */
    public GroupExpandableAdapter(List<GroupEntity.GrouplistBean> groups, Context context, Map<Integer, List<GroupClassEntity.MagorlistBean>> children) {
        super(groups, context, children);
    }

    @Override
    String groupTitle(GroupEntity.GrouplistBean group) {
        return group.getGroupname();
    }

    @Override
    String childTitle(GroupClassEntity.MagorlistBean child) {
        return child.getMagorname();
    }
}
