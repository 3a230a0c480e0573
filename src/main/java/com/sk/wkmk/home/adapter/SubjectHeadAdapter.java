/*
 * Renders each SubjectlistBean's subject name as a selectable chip, styling the row whose index
 * equals selectedPosition as pressed and all others as normal. On bind each row gets a
 * SubjectHeadClickListener that delivers the bean and the row's position at tap time to the
 * SubjectHeadItemListener. No selection change happens on a click here; the caller sets it with
 * setSelectedPosition, which rebinds the list.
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

public class SubjectHeadAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, so clear() empties the caller's list too, not only this adapter's view of
     * it.
     */
    private List<ScreenXkEntity.SubjectlistBean> items;//数据源

    /**
     * No row has index -1, so the list shows no selected chip until setSelectedPosition is given a
     * real index.
     */
    private int selectedPosition = -1;

    /**
     * Accessed by SubjectHeadClickListener on each tap; if null when a row binds, that row gets no
     * click handler.
     */
    SubjectHeadItemListener listener;


    public SubjectHeadAdapter(Context context, List<ScreenXkEntity.SubjectlistBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(SubjectHeadItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SubjectHeadViewHolder) holder, position);
    }

    public SubjectHeadViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_class_ification_gridview_head_item, parent, false);
        return new SubjectHeadViewHolder(v);
    }

    public void bindHolder(final SubjectHeadViewHolder holder, int position) {
        final ScreenXkEntity.SubjectlistBean bean = items.get(position);
        holder.textView.setText(bean.getSubjectname());

        // Both outcomes set background and colour so a reused holder cannot keep a highlight from
        // an earlier row.
        if (position == selectedPosition) {
            holder.textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_pre));//设置为选中颜色
            holder.textView.setTextColor(context.getResources().getColor(R.color.c_set));
        } else {
            holder.textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_nor));//设置默认颜色
            holder.textView.setTextColor(context.getResources().getColor(R.color.c_3));
        }

        if (listener != null) {
            //设置整个item点击事件
            holder.itemView.setOnClickListener(new SubjectHeadClickListener(this, holder, bean));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * A full rebind restyles the old and new rows together; with 3 selected, calling this with 1
     * returns row 3 to normal and makes row 1 pressed, and -1 clears both.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();//更新数据
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    class SubjectHeadViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SubjectHeadViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }

    }


    //添加item的点击回调接口
    public interface SubjectHeadItemListener {
        void onItemClick(ScreenXkEntity.SubjectlistBean bean,int position);
        void onViewClick(View view, int position);
    }

}
