/*
 * Lists grade beans as labels in a RecyclerView with one optional highlighted entry. Creation and
 * binding go through createItemViewHolder and bindItem. Each bind writes the grade name and
 * applies the selected or normal styling against selectedPosition. When a listener is present, it
 * also attaches a GradeItemClickListener built from this adapter, the holder and the bean.
 * setSelectedPosition and clearItems refresh all items with notifyDataSetChanged.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.screen.bean.ScreenNjEntity;

import java.util.List;

public class ScreenNjAdapter2 extends RecyclerView.Adapter{

    private Context context;
    private List<ScreenNjEntity.GradelistBean> items;
    /**
     * Package-private so the click listener built in bindItem can reach it.
     */
    OnItemClickListener listener;
    /**
     * -1 means no label is selected.
     */
    private int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ScreenNjViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ScreenNjAdapter2(Context context, List<ScreenNjEntity.GradelistBean> items){
        this.context=context;
        this.items=items;
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    class ScreenNjViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public ScreenNjViewHolder(View view) {
            super(view);
            // Each new item view is rescaled once here, not on every bind.
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
            label = (TextView) view.findViewById(R.id.tv);
        }

    }

    public ScreenNjViewHolder createItemViewHolder( ViewGroup parent, int position) {
        View view =LayoutInflater.from(context).inflate(R.layout.fragment_class_ification_gridview_head_item,parent,false);
        ScreenNjViewHolder viewHolder = new ScreenNjViewHolder(view);

        return viewHolder;
    }

    public void bindItem(ScreenNjViewHolder viewHolder, int position) {

        final ScreenNjEntity.GradelistBean bean =items.get(position);
        viewHolder.label.setText(bean.getGradename());

        // Only an exact match is highlighted. For example, with selectedPosition 3 only the fourth
        // label gets the pressed background and c_set color, and the rest are reset to normal.
        if (position ==selectedPosition){
            viewHolder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_pre));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.c_set));
        }else{
            viewHolder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_nor));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.c_3));
        }

        if(listener!=null ){
            viewHolder.itemView.setOnClickListener(new GradeItemClickListener( this,viewHolder,bean));
        }
    }

    /**
     * 设置选中
     */
    public void setSelectedPosition(int position){
        this.selectedPosition=position;
        notifyDataSetChanged();
    }

    public void clearItems(){
        // Clears the list passed to the constructor, so the caller sees it empty too.
        items.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{

        void onItemViewClick(View view , int position);
        void onItemClick(ScreenNjEntity.GradelistBean grade, int position);

    }
}
