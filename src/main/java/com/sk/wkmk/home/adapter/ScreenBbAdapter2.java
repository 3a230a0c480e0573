/*
 * Shows version beans as selectable labels in a RecyclerView, highlighting at most one of them.
 * The framework's onCreateViewHolder and onBindViewHolder delegate to createItemViewHolder and
 * bindItem. bindItem styles each label by comparing its position with selectedPosition and, if a
 * listener is set, attaches a ScreenBbClickListener that reports taps through onItemClick.
 * setSelectedPosition and clearItems both rebind every visible item.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.screen.bean.ScreenBbEntity;

import java.util.List;

public class ScreenBbAdapter2 extends RecyclerView.Adapter  {

    private Context context;
    private List<ScreenBbEntity.VersionlistBean> items;
    /**
     * Package-private so ScreenBbClickListener can read it at click time.
     */
    OnItemClickListener listener;
    /**
     * -1 matches no position, so no label is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ScreenBbViewHolder)holder,position);
    }

    /**
     * viewType is passed on as createItemViewHolder's position parameter and ignored there, so
     * every item uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ScreenBbAdapter2(Context context, List<ScreenBbEntity.VersionlistBean> items){
        this.context=context;
        this.items=items;
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    class ScreenBbViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public ScreenBbViewHolder(View view) {
            super(view);
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
            label = (TextView) view.findViewById(R.id.tv);
        }

    }

    public ScreenBbViewHolder createItemViewHolder(ViewGroup parent, int position) {
        View view =LayoutInflater.from(context).inflate(R.layout.fragment_class_ification_gridview_head_item,parent,false);
        ScreenBbViewHolder viewHolder = new ScreenBbViewHolder(view);
        return viewHolder;
    }

    public void bindItem(ScreenBbViewHolder viewHolder, int position) {

        final ScreenBbEntity.VersionlistBean bean =items.get(position);
        viewHolder.label.setText(bean.getVersionname());

        if (position ==selectedPosition){
            viewHolder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_pre));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.c_set));
        }else{
            viewHolder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_nor));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.c_3));
        }

        // The click handler is attached only if a listener was set before this bind; a listener
        // set later takes effect as items are rebound.
        if(listener!=null ){
            viewHolder.itemView.setOnClickListener(new ScreenBbClickListener(this,viewHolder,bean));
        }
    }

    /**
     * 设置选中
     */
    public void setSelectedPosition(int position){
        // Selecting, say, position 2 after position 0 restyles both labels on the full rebind that
        // notifyDataSetChanged triggers. A value outside 0..size-1 clears the highlight.
        this.selectedPosition=position;
        notifyDataSetChanged();
    }

    public void clearItems(){
        // Empties the caller's own list, since the adapter holds it by reference.
        items.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{

        void onItemViewClick(View view , int position);
        void onItemClick(ScreenBbEntity.VersionlistBean version, int position);

    }
}
