/*
 * Shows plain strings as selectable chips, giving the row at selectedPosition the pressed drawable
 * and colour and the rest the normal style. Each bind attaches a TextHeadClickListener that passes
 * the string and its current row index to the TextHeadItemListener. Unlike its sibling adapters,
 * it can also grow through addItem; any change redraws all rows.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;

import java.util.List;

public class TextHeadAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list itself, so clear() and addItem change it for the caller too.
     */
    private List<String> items;//数据源

    /**
     * -1 matches no row, so nothing is highlighted at first.
     */
    private int selectedPosition = -1;

    /**
     * TextHeadClickListener reads this field on a tap; rows bound while it is null get no click
     * handler.
     */
    TextHeadItemListener listener;


    public TextHeadAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(TextHeadItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TextHeadViewHolder) holder, position);
    }

    public TextHeadViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_class_ification_gridview_head_item, parent, false);
        return new TextHeadViewHolder(v);
    }

    public void bindHolder(final TextHeadViewHolder holder, int position) {
        final String text = items.get(position);
        holder.textView.setText(text);

        // Setting style in both branches keeps recycled holders from showing a stale highlight.
        if (position == selectedPosition) {
            holder.textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_pre));//设置为选中颜色
            holder.textView.setTextColor(context.getResources().getColor(R.color.c_set));
        } else {
            holder.textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.screen_button_nor));//设置默认颜色
            holder.textView.setTextColor(context.getResources().getColor(R.color.c_3));
        }

        if (listener != null) {
            //设置整个item点击事件
            holder.itemView.setOnClickListener(new TextHeadClickListener(this, holder, text));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Rebinds every row; moving from 2 to 0 turns row 2 normal and row 0 pressed, and -1 clears
     * it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();//更新数据
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and rebinds all rows; selectedPosition is left as is, so it still points
     * at the same index.
     */
    public void addItem(String bean) {
        items.add(bean);
        notifyDataSetChanged();
    }

    class TextHeadViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextHeadViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }

    }


    //添加item的点击回调接口
    public interface TextHeadItemListener {
        void onItemClick(String bean,int position);
        void onViewClick(View view, int position);
    }

}
