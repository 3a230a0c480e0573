package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sk.wkmk.resources.entity.GroupClassEntity;
import com.sk.wkmk.resources.entity.GroupEntity;

import java.util.List;
import java.util.Map;

/**
 * 专业大类为组，点开后加载的专业为子项
 */
public class GroupExpandableAdapter extends BaseExpandableListAdapter {
    private List<GroupEntity.GrouplistBean> groups;
    private Context context;
    private Map<Integer, List<GroupClassEntity.MagorlistBean>> children;
    private int selectedGroup = -1;
    private int selectedChild = -1;

    public GroupExpandableAdapter(List<GroupEntity.GrouplistBean> groups, Context context, Map<Integer, List<GroupClassEntity.MagorlistBean>> children) {
        this.groups = groups;
        this.context = context;
        this.children = children;
    }

    /**
     * 放入第 g 组的下级（null 时不变）
     */
    public void setChildren(int g, List<GroupClassEntity.MagorlistBean> list) {
        if (list != null) {
            children.put(g, list);
            notifyDataSetChanged();
        }
    }

    /**
     * 高亮选中项；c 为 -1 时选中的是组本身，都为 -1 时清除
     */
    public void setSelected(int g, int c) {
        selectedGroup = g;
        selectedChild = c;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int g) {
        List<GroupClassEntity.MagorlistBean> list = children.get(g);
        return list == null ? 0 : list.size();
    }

    @Override
    public GroupEntity.GrouplistBean getGroup(int g) {
        return groups.get(g);
    }

    @Override
    public GroupClassEntity.MagorlistBean getChild(int g, int c) {
        return children.get(g).get(c);
    }

    @Override
    public long getGroupId(int g) {
        return g;
    }

    @Override
    public long getChildId(int g, int c) {
        return c;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int g, boolean isExpanded, View convertView, ViewGroup parent) {
        return TreeRows.group(context, convertView, parent, getGroup(g).getGroupname(), isExpanded,
                selectedGroup == g && selectedChild == -1);
    }

    @Override
    public View getChildView(int g, int c, boolean isLastChild, View convertView, ViewGroup parent) {
        return TreeRows.child(context, convertView, parent, getChild(g, c).getMagorname(),
                selectedGroup == g && selectedChild == c);
    }

    @Override
    public boolean isChildSelectable(int g, int c) {
        return true;
    }
}
