/*
 * Handles a tap on a major inside a category: stores both ids as text on the activity and
 * highlights the row.
 */
package com.sk.wkmk.resources.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.sk.wkmk.resources.entity.GroupClassEntity;

/**
 * 专业的点击：groupName 记所属大类（请求里的 "group"），groupId 记专业（"magor"）
 */
class GroupChildClickListener implements ExpandableListView.OnChildClickListener {
    final ResourcesScreenfourActivity activity;

    GroupChildClickListener(ResourcesScreenfourActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        GroupClassEntity.MagorlistBean magor = activity.groupAdapter.getChild(groupPosition, childPosition);
        // groupName receives the parent category's numeric id turned into text, not its title.
        activity.groupName = String.valueOf(activity.groupAdapter.getGroup(groupPosition).getGroupid());
        activity.groupId = String.valueOf(magor.getMagorid());
        activity.groupAdapter.setSelected(groupPosition, childPosition);
        // Consuming the click stops the list's default handling.
        return true;
    }
}
