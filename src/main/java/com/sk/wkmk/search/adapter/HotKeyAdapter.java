/*
 * RecyclerView adapter that shows hot search keywords as styled tag text views. onCreateViewHolder
 * and onBindViewHolder delegate to the public createHolder and bindHolder. The list given to the
 * constructor is used directly, not copied, so clearHotKeys empties the caller's list too. Taps
 * reach an OnHotKeyClickListener set through setItemClickListener.
 */
package com.sk.wkmk.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.search.bean.HotKeyEntity;

import java.util.List;

public class HotKeyAdapter extends RecyclerView.Adapter<HotKeyAdapter.HotKeyViewHolder> {


    private Context context;
    private List<HotKeyEntity.KeywordslistBean> hotKeys;

    @Override
    public void onBindViewHolder(HotKeyViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public HotKeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnHotKeyClickListener {
        void onItemClick(View itemView, int position);

        void onHotKeyClick(HotKeyEntity.KeywordslistBean keywordsBean, int position);
    }


    /**
     * Read by HotKeyClickListener at click time; bindHolder only checks it for null, so it must be
     * set before rows are bound for those rows to get click handlers.
     */
    OnHotKeyClickListener itemClickListener;

    public HotKeyAdapter(Context context, List<HotKeyEntity.KeywordslistBean> hotKeys) {
        this.context = context;
        this.hotKeys = hotKeys;
    }

    public void setItemClickListener(OnHotKeyClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Inflates the item layout with parent for layout params but attachToRoot false, since the
     * RecyclerView attaches the view itself.
     */
    public HotKeyViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_class_ification_gridview_head_item, parent, false);
        HotKeyViewHolder vh = new HotKeyViewHolder(view);
        return vh;
    }

    public void bindHolder(HotKeyViewHolder holder, int position) {
        HotKeyEntity.KeywordslistBean keywordsBean = hotKeys.get(position);

        holder.textView.setText(keywordsBean.getKeywords());
        holder.textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_tag));
        holder.textView.setTextColor(context.getResources().getColor(R.color.c_6));

        // 设置item的监听事件
        if (itemClickListener != null) {
            // A holder bound while the listener is null gets no new handler, and a recycled holder
            // keeps whatever handler it received at an earlier binding.
            holder.itemView.setOnClickListener(new HotKeyClickListener(this, holder, keywordsBean));
        }
    }

    @Override
    public int getItemCount() {
        return hotKeys.size();
    }

    /**
     * Clears the shared list and redraws every row; afterwards getItemCount returns 0 until the
     * caller's list is refilled and the adapter notified.
     */
    public void clearHotKeys() {
        hotKeys.clear();
        notifyDataSetChanged();
    }


    class HotKeyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public HotKeyViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated item's dimensions with AutoLayout before the text view is looked
            // up.
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }


}
