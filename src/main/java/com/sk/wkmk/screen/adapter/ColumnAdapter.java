/*
 * Feeds a two-level expandable list in which both the group rows and the child rows are
 * ColumnlistBean items labelled by their column name. Group rows come from the list passed in. The
 * children of group position g come from the shared map entry under key g, which setChildren can
 * fill or replace later. setSelectedPosition stores one group/child pair and redraws the list. The
 * row builders then paint the matching group title and child row in the highlight colour and show
 * that child's marker.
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
import com.sk.wkmk.screen.bean.ScreenZjEntity;
import com.sk.wkmk.widget.FillListView;

import java.util.List;
import java.util.Map;

public class ColumnAdapter extends BaseExpandableListAdapter {
    /**
     * Group rows, indexed by list position. The list is kept exactly as the caller passed it.
     */
    private List<ScreenZjEntity.ColumnlistBean> columns;
    private Context context;
    /**
     * Children keyed by group position. Every group index the list asks about must already have an
     * entry here, because getChildrenCount, getChild and getChildView call size() or get()
     * directly on the looked-up list.
     */
    private Map<Integer, List<ScreenZjEntity.ColumnlistBean>> childrenByGroup;

    /**
     * -1 matches no row, so nothing is highlighted at start. Both fields change together only
     * through setSelectedPosition.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    public ColumnAdapter(List<ScreenZjEntity.ColumnlistBean> columns,Context context,Map<Integer,List<ScreenZjEntity.ColumnlistBean>> childrenByGroup){
        this.columns = columns;
        this.context = context;
        this.childrenByGroup=childrenByGroup;
    }
    @Override
    public int getGroupCount() {
        return columns.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return childrenByGroup.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return columns.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return childrenByGroup.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are the positions themselves, so group 3 has id 3. A child id is only its index
        // within its group, so child 0 of every group also has id 0.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        ScreenZjEntity.ColumnlistBean entity = columns.get(i);
        ColumnGroupHolder holder;
        // Only a fresh row inflates a layout and builds a holder. A recycled convertView already
        // carries its holder in its tag, so the findViewById lookups run once per row view.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter_group,viewGroup,false);
            holder = new ColumnGroupHolder(convertView);
            convertView.setTag(holder);
            // AutoUtils.autoSize is applied to group rows once, when they are inflated; recycled
            // rows are not passed to it again, and child rows never are.
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        }else{
            holder = (ColumnGroupHolder) convertView.getTag();
        }
        // Both branches set the colour because a recycled row may still carry the highlight from
        // another position.
        if(selectedGroup == i){
            holder.titleView.setTextColor(context.getResources().getColor(R.color.c_set));
        }else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.c_3));
        }
        holder.titleView.setText(entity.getColumnname());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        final ScreenZjEntity.ColumnlistBean entity = childrenByGroup.get(groupPosition).get(childPosition);
        ColumnChildHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter_children,viewGroup,false);
            holder = new ColumnChildHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ColumnChildHolder) convertView.getTag();
        }
        // A child is highlighted only when both indices match. With selection (1, 2), child 2 of
        // group 0 stays gray and its marker is hidden.
        if(selectedGroup == groupPosition && selectedChild== childPosition){
            holder.childText.setTextColor(context.getResources().getColor(R.color.c_set));
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else {
            holder.childText.setTextColor(Color.GRAY);
            holder.selectIcon.setVisibility(View.GONE);
        }
        holder.childText.setText(entity.getColumnname());

        return convertView;
    }



    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * A null list is ignored and any existing entry stays. A non-null list replaces that group's
     * children. No refresh happens here, so the change appears only after notifyDataSetChanged
     * runs, for example through setSelectedPosition.
     */
    public void setChildren(int g,List<ScreenZjEntity.ColumnlistBean> list){
        if(list !=null){
            childrenByGroup.put(g,list);
        }
    }

    /**
     * 设置选中的position,并刷新列表
     */
    public void setSelectedPosition(int selectedGroup, int selectedChild) {
        // Any pair that matches no position, such as (-1, -1), leaves every row unhighlighted
        // after the refresh.
        this.selectedChild = selectedChild;
        this.selectedGroup = selectedGroup;
        notifyDataSetChanged();
    }

    /**
     * Caches the views of a group row; the adapter reads only titleView.
     */
    class ColumnGroupHolder{
        private TextView titleView;
        private ImageView arrowView;
        private FillListView listView;

        public ColumnGroupHolder(View v){
            titleView = (TextView) v.findViewById(R.id.groupTv);
            arrowView = (ImageView) v.findViewById(R.id.open);
        }

    }

    /**
     * Caches the views of a child row. selectIcon is a TextView that is shown or hidden as the
     * selection marker.
     */
    class ColumnChildHolder{
        private TextView childText;
        private TextView selectIcon;
        public ColumnChildHolder(View v){
            childText = (TextView) v.findViewById(R.id.childrenTv);
            selectIcon = (TextView) v.findViewById(R.id.childrenSelect);
        }
    }
}
