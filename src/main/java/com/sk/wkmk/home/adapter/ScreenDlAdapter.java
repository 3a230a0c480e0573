/*
 * Renders WkdllistBean names as labels in a RecyclerView, one of which may be highlighted.
 * createItemViewHolder inflates the shared label layout. bindItem sets the text, picks the
 * selected or normal background and text color by comparing the position with selectedPosition,
 * and wires a ScreenDlClickListener when a listener exists. Changing the selection or clearing the
 * list calls notifyDataSetChanged, so every visible label is rebound.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.screen.bean.ScreenDlEntity;

import java.util.List;

public class ScreenDlAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ScreenDlEntity.WkdllistBean> items;
    /**
     * Left package-private for ScreenDlClickListener, which calls it on each tap.
     */
    OnItemClickListener listener;
    /**
     * Starts at -1, which no position equals, so nothing is highlighted at first.
     */
    private int selectedPosition = -1;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ScreenDlViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ScreenDlAdapter(Context context,List<ScreenDlEntity.WkdllistBean> items){
        this.context=context;
        this.items=items;
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    class ScreenDlViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public ScreenDlViewHolder(View view) {
            super(view);
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
            label = (TextView) view.findViewById(R.id.tv);
        }

    }

    public ScreenDlViewHolder createItemViewHolder(  ViewGroup parent, int position) {
        View view =LayoutInflater.from(context).inflate(R.layout.fragment_class_ification_gridview_head_item,parent,false);
        ScreenDlViewHolder viewHolder = new ScreenDlViewHolder(view);
        com.zhy.autolayout.utils.AutoUtils.autoSize(viewHolder.itemView);
        return viewHolder;
    }

    public void bindItem( ScreenDlViewHolder viewHolder, int position) {

        final ScreenDlEntity.WkdllistBean bean =items.get(position);
        viewHolder.label.setText(bean.getName());

        // Both branches set background and color because holders are reused: a holder that was
        // highlighted must be reset when it is bound to another position.
        if (position ==selectedPosition){
            viewHolder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_pre));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.c_set));
        }else{
            viewHolder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_nor));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.c_3));
        }

        // Binding with no listener set leaves the item without a new click handler, so the
        // listener should be set before items are bound.
        if(listener!=null ){
            viewHolder.itemView.setOnClickListener(new ScreenDlClickListener( this,viewHolder,bean));
        }
    }

    /**
     * 设置选中
     */
    public void setSelectedPosition(int position){
        // Only one index is stored, so selecting a new position unhighlights the previous one on
        // the full rebind.
        this.selectedPosition=position;
        notifyDataSetChanged();
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{

        void onItemViewClick(View view , int position);
        void onItemClick(ScreenDlEntity.WkdllistBean bean, int position);

    }
}
