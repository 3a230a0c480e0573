package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.InformationEntity;

import java.util.List;

/**
 * 资讯列表：标题、摘要、作者、日期和浏览数
 */
public class InformationListAdapter extends BaseAdapter {
    private Context context;
    private List<InformationEntity> news;

    public InformationListAdapter(Context context, List<InformationEntity> news) {
        this.context = context;
        this.news = news;
    }

    /**
     * 第 0 页替换列表，其余页追加；列表就是调用方传进来的那一个
     */
    public void updateData(List<InformationEntity> list, int pageNum) {
        if (pageNum == 0) {
            news.clear();
        }
        if (list != null) {
            news.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public InformationEntity getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resources_information, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InformationEntity item = news.get(position);
        holder.title.setText(item.getTitle());
        holder.digest.setText(item.getDigest());
        holder.info.setText(item.getAuthor() + "  " + item.getCreatedate() + "  浏览 " + item.getHits());
        return convertView;
    }

    private static class ViewHolder {
        TextView title;
        TextView digest;
        TextView info;

        ViewHolder(View v) {
            title = (TextView) v.findViewById(R.id.news_title);
            digest = (TextView) v.findViewById(R.id.news_digest);
            info = (TextView) v.findViewById(R.id.news_info);
        }
    }
}
