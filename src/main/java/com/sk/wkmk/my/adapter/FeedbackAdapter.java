/*
 * Supplies list rows for feedback entries. Each row shows the feedback text with its creation date
 * and the reply text with its reply date. Rows are recycled through a FeedbackViewHolder stored in
 * the view tag. addItems only ever appends before asking the list to redraw.
 */
package com.sk.wkmk.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.FeedbackEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collection;
import java.util.List;

public class FeedbackAdapter extends BaseAdapter {

    private List<FeedbackEntity> items;
    private Context context;

    public FeedbackAdapter(List<FeedbackEntity> items, Context context){
        this.items = items;
        this.context = context;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }
    public FeedbackEntity getEntity(int position){
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedbackEntity fbe = items.get(position);
        FeedbackViewHolder fbha = null;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_feedback_listview_item,parent,false);
            fbha = new FeedbackViewHolder(convertView);
            convertView.setTag(fbha);
            // Scaling runs once, when a row is first inflated; recycled rows keep the sizes set at
            // that time.
            AutoUtils.autoSize(convertView);
        }else{
            fbha = (FeedbackViewHolder) convertView.getTag();
        }
        //填充数据
        fbha.contentView.setText(fbe.getContent());
        fbha.createDateView.setText(fbe.getCreatedate());
        fbha.replyView.setText(fbe.getReplycontent());
        fbha.replyDateView.setText(fbe.getReplydate());

        return convertView;
    }

    public void addItems(Collection<? extends FeedbackEntity> collection) {
        // A null collection leaves the list unchanged but still triggers a redraw. There is no
        // page argument, so this method never clears earlier entries.
        if(collection!=null){
            items.addAll(collection);
        }
        notifyDataSetChanged();
    }

    private class FeedbackViewHolder {
        private TextView contentView;
        private TextView createDateView;
        private TextView replyView;
        private TextView replyDateView;

        /**
         * Looks up the four TextViews once per inflated row, so later binds skip findViewById.
         */
        public FeedbackViewHolder(View view) {
            contentView = (TextView) view.findViewById(R.id.yj);
            createDateView = (TextView) view.findViewById(R.id.yjsj);
            replyView = (TextView) view.findViewById(R.id.hf);
            replyDateView = (TextView) view.findViewById(R.id.hfsj);
        }
    }

}
