/*
 * Shows each ZydllistBean's name as a selectable chip, drawing the row at selectedPosition with
 * the pressed background and colour and the rest with the normal ones. Binding gives every row a
 * MajorHeadClickListener, which reports the bean and the row's present position to the
 * MajorHeadItemListener. Clicking leaves the highlight alone; the caller moves it with
 * setSelectedPosition.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.List;

public class MajorHeadAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's own list, not a copy, so clear() empties it for the caller as well.
     */
    private List<ScreenXkEntity.ZydllistBean> items;//数据源

    /**
     * -1 equals no adapter position, so no chip looks selected until setSelectedPosition gives a
     * real index.
     */
    private int selectedPosition = -1;

    /**
     * Read directly by MajorHeadClickListener; while it is null, bindHolder sets no click handler
     * on the row.
     */
    MajorHeadItemListener listener;


    public MajorHeadAdapter(Context context, List<ScreenXkEntity.ZydllistBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(MajorHeadItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MajorHeadViewHolder) holder, position);
    }

    public MajorHeadViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_class_ification_gridview_head_item, parent, false);
        return new MajorHeadViewHolder(v);
    }

    public void bindHolder(final MajorHeadViewHolder holder, int position) {
        final ScreenXkEntity.ZydllistBean bean = items.get(position);
        holder.textView.setText(bean.getZydlname());

        // Each branch sets both background and text colour, since a reused holder would otherwise
        // keep the previous row's style.
        if (position == selectedPosition) {
            holder.textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_pre));//设置为选中颜色
            holder.textView.setTextColor(context.getResources().getColor(R.color.c_set));
        } else {
            holder.textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_nor));//设置默认颜色
            holder.textView.setTextColor(context.getResources().getColor(R.color.c_3));
        }

        if (listener != null) {
            //设置整个item点击事件
            holder.itemView.setOnClickListener(new MajorHeadClickListener(this, holder, bean));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Triggers a full rebind so the previously selected row loses its style too; with selection at
     * 0, calling this with 2 restyles row 0 as normal and row 2 as pressed.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();//更新数据
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    class MajorHeadViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MajorHeadViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }

    }


    //添加item的点击回调接口
    public interface MajorHeadItemListener {
        void onItemClick(ScreenXkEntity.ZydllistBean bean,int position);
        void onViewClick(View view, int position);
    }

}
