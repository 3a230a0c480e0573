/*
 * Backs a two-level expandable list of KnopointlistBean items in which group and child rows are
 * both labelled by getTitle. Top-level rows come from the constructor list. The children of group
 * position g come from the shared map under key g, and setChildren can add or replace that entry.
 * A single selected group/child pair, set through setSelectedPosition, decides which group title
 * and which child row are drawn in the highlight colour. That child row also shows its marker.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.screen.bean.ScreenZsdEntity;
import com.sk.wkmk.widget.FillListView;

import java.util.List;
import java.util.Map;

public class KnopointAdapter extends BaseExpandableListAdapter {
    /**
     * Group rows in display order, stored as the caller passed them.
     */
    private List<ScreenZsdEntity.KnopointlistBean> knopoints;
    private Context context;
    /**
     * Child lists keyed by group position. An entry must exist for every group position the list
     * queries, since getChildrenCount, getChild and getChildView use the looked-up list without a
     * check.
     */
    private Map<Integer, List<ScreenZsdEntity.KnopointlistBean>> childrenByGroup;

    /**
     * Starts at -1 so that no row is highlighted until setSelectedPosition is called.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    public KnopointAdapter(List<ScreenZsdEntity.KnopointlistBean> CourseKnopoints,Context context,Map<Integer,List<ScreenZsdEntity.KnopointlistBean>> childrenByGroup){
        this.knopoints = CourseKnopoints;
        this.context = context;
        this.childrenByGroup=childrenByGroup;
    }
    @Override
    public int getGroupCount() {
        return knopoints.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return childrenByGroup.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return knopoints.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return childrenByGroup.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // The group id is the group's position: group 2 gets id 2.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // The child id is the index inside its own group, so ids repeat across groups; the first
        // child of every group has id 0.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        ScreenZsdEntity.KnopointlistBean entity = knopoints.get(i);
        KnopointGroupHolder holder;
        // A recycled convertView brings its holder back through getTag, so inflation and view
        // lookups happen only for a new row.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter_group,viewGroup,false);
            holder = new KnopointGroupHolder(convertView);
            convertView.setTag(holder);
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        }else{
            holder = (KnopointGroupHolder) convertView.getTag();
        }
        // The colour is reset in both branches because recycled views can carry the highlight of
        // an earlier position.
        if(selectedGroup == i){
            holder.titleView.setTextColor(context.getResources().getColor(R.color.c_set));
        }else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.c_3));
        }
        holder.titleView.setText(entity.getTitle());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        final ScreenZsdEntity.KnopointlistBean entity = childrenByGroup.get(groupPosition).get(childPosition);
        KnopointChildHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter_children,viewGroup,false);
            holder = new KnopointChildHolder(convertView);
            convertView.setTag(holder);
            // Unlike group rows, which are sized on their own inflation, child rows here also pass
            // through AutoUtils.autoSize, once per newly inflated view.
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        }else{
            holder = (KnopointChildHolder) convertView.getTag();
        }
        // Both the group and child indices must match the stored pair. With selection (0, 1),
        // child 1 of group 2 stays gray with its marker hidden.
        if(selectedGroup == groupPosition && selectedChild== childPosition){
            holder.childText.setTextColor(context.getResources().getColor(R.color.c_set));
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else {
            holder.childText.setTextColor(Color.GRAY);
            holder.selectIcon.setVisibility(View.GONE);
        }
        holder.childText.setText(entity.getTitle());

        return convertView;
    }



    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * A null list leaves the existing entry untouched. Otherwise the group's children are replaced
     * without a redraw, so they appear only after the next notifyDataSetChanged.
     */
    public void setChildren(int g,List<ScreenZsdEntity.KnopointlistBean> list){
        if(list !=null){
            childrenByGroup.put(g,list);
        }
    }

    /**
     * 设置选中的position,并刷新列表
     */
    public void setSelectedPosition(int selectedGroup, int selectedChild) {
        // Passing a pair that matches no position, such as (-1, -1), clears every highlight once
        // the list redraws.
        this.selectedChild = selectedChild;
        this.selectedGroup = selectedGroup;
        notifyDataSetChanged();
    }

    /**
     * Caches the views of a group row; only titleView is used by the adapter.
     */
    class KnopointGroupHolder{
        private TextView titleView;
        private ImageView arrowView;
        private FillListView listView;

        public KnopointGroupHolder(View v){
            titleView = (TextView) v.findViewById(R.id.groupTv);
            arrowView = (ImageView) v.findViewById(R.id.open);
        }

    }

    /**
     * Caches the views of a child row. selectIcon is a TextView whose visibility marks the
     * selected child.
     */
    class KnopointChildHolder{
        private TextView childText;
        private TextView selectIcon;
        public KnopointChildHolder(View v){
            childText = (TextView) v.findViewById(R.id.childrenTv);
            selectIcon = (TextView) v.findViewById(R.id.childrenSelect);
        }
    }
}
