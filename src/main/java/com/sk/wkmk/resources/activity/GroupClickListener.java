/*
 * Handles a category tap: with no majors yet it sends a request for them and consumes the click,
 * otherwise the list toggles it.
 */
package com.sk.wkmk.resources.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.sk.wkmk.resources.entity.GroupClassEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 专业大类的点击：没有取过专业时去取（结果到后展开），取过时照常展开收起
 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ResourcesScreenfourActivity activity;

    GroupClickListener(ResourcesScreenfourActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (activity.groupAdapter.getChildrenCount(groupPosition) == 0) {
            // Records which category the pending request is for.
            activity.groupIndex = groupPosition;
            String group = String.valueOf(activity.groupAdapter.getGroup(groupPosition).getGroupid());
            RequestSender.send(activity.buildChildrenParams(group), new GroupClassEntity());
            return true;
        }
        // With majors present, false hands the click to the default expand and collapse.
        return false;
    }
}
