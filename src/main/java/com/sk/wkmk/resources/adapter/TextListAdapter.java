package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TextEntity;

import java.util.List;

/**
 * 文档列表：按扩展名显示图标，标题、作者、单位、浏览/收藏/下载数、评分和日期
 */
public class TextListAdapter extends BaseAdapter {
    private Context context;
    private List<TextEntity> texts;

    public TextListAdapter(Context context, List<TextEntity> texts) {
        this.context = context;
        this.texts = texts;
    }

    /**
     * 第 0 页替换列表，其余页追加；列表就是调用方传进来的那一个
     */
    public void setData(List<TextEntity> list, int pageNum) {
        if (pageNum == 0) {
            texts.clear();
        }
        if (list != null) {
            texts.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<TextEntity> list, int pageNum) {
        setData(list, pageNum);
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public TextEntity getItem(int position) {
        return texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resources_doc, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextEntity text = texts.get(position);
        holder.icon.setImageResource(iconOf(text.getFileext()));
        holder.title.setText(text.getTitle());
        holder.author.setText(text.getUsername() + "  " + text.getUnitname());
        holder.counts.setText("浏览 " + text.getHits() + "  收藏 " + text.getCollects() + "  下载 " + text.getDownloads()
                + "  评分 " + text.getScore());
        holder.date.setText(text.getCreatedate());
        return convertView;
    }

    private static int iconOf(String fileext) {
        String ext = fileext == null ? "" : fileext.toLowerCase();
        if (ext.contains("doc")) {
            return R.mipmap.icon_doc;
        } else if (ext.contains("ppt")) {
            return R.mipmap.icon_ppt;
        } else if (ext.contains("xls")) {
            return R.mipmap.icon_xls;
        } else if (ext.contains("txt")) {
            return R.mipmap.icon_txt;
        }
        return R.mipmap.icon_pdf;
    }

    private static class ViewHolder {
        ImageView icon;
        TextView title;
        TextView author;
        TextView counts;
        TextView date;

        ViewHolder(View v) {
            icon = (ImageView) v.findViewById(R.id.doc_icon);
            title = (TextView) v.findViewById(R.id.doc_title);
            author = (TextView) v.findViewById(R.id.doc_author);
            counts = (TextView) v.findViewById(R.id.doc_counts);
            date = (TextView) v.findViewById(R.id.doc_date);
        }
    }
}
