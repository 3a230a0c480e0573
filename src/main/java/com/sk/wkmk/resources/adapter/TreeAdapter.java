/*
 * Base for two-level filter trees: groups come from a caller list, children are filled in later
 * per group position through setChildren, and one selected row is tracked for coloring. Subclasses
 * only supply the display text.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;

import java.util.List;
import java.util.Map;

/**
 * 筛选树：组是调用方的列表，点开后加载的下级放进调用方的 children（按组的位置）；
 * 组行带展开箭头，选中的行用主色
 */
abstract class TreeAdapter<G, C> extends BaseExpandableListAdapter {
    private final List<G> groups;
    private final Context context;
    /**
     * Keyed by group position, so entries only match while the group list keeps its order.
     */
    private final Map<Integer, List<C>> children;
    /**
     * Together these name a single highlighted row, so a new selection clears the previous one.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    TreeAdapter(List<G> groups, Context context, Map<Integer, List<C>> children) {
        this.groups = groups;
        this.context = context;
        this.children = children;
    }

    abstract String groupTitle(G group);

    abstract String childTitle(C child);

    /**
     * 放入第 g 组的下级（null 时不变）
     */
    public void setChildren(int g, List<C> list) {
        // A null list is ignored, but an empty list is stored and still counts as zero children.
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
        // A group never loaded has no entry and reports zero, which the click listeners treat as
        // not yet loaded.
        List<C> list = children.get(g);
        return list == null ? 0 : list.size();
    }

    @Override
    public G getGroup(int g) {
        return groups.get(g);
    }

    @Override
    public C getChild(int g, int c) {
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
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_resources_group, parent, false);
        TextView text = (TextView) row.findViewById(R.id.group_title);
        text.setText(groupTitle(getGroup(g)));
        // A group is colored only when it was selected itself with child -1, not when one of its
        // children is.
        text.setTextColor(context.getResources().getColor(
                selectedGroup == g && selectedChild == -1 ? R.color.c_set : R.color.c_3));
        ((ImageView) row.findViewById(R.id.group_arrow)).setImageResource(
                isExpanded ? R.mipmap.home_icon_put_away : R.mipmap.home_icon_unfold);
        return row;
    }

    @Override
    public View getChildView(int g, int c, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView text = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_resources_child, parent, false));
        text.setText(childTitle(getChild(g, c)));
        // For example, setSelected(2, 0) colors the first child of group 2 and leaves group 2's
        // title in the normal color.
        text.setTextColor(selectedGroup == g && selectedChild == c
                ? context.getResources().getColor(R.color.c_set) : Color.GRAY);
        return text;
    }

    @Override
    public boolean isChildSelectable(int g, int c) {
        // Returning true lets child taps reach the child click listeners.
        return true;
    }
}
