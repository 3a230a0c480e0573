/*
 * Shows news items in reused rows, filling the title, the digest and one combined info line from
 * each entity.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.InformationEntity;

import java.util.List;

/**
 * 资讯列表：标题、摘要、作者、日期和浏览数
 */
public class InformationListAdapter extends RowsAdapter<InformationEntity> {

    public InformationListAdapter(Context context, List<InformationEntity> news) {
        super(context, news);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text, so every field below is rewritten on each bind.
        View row = row(convertView, R.layout.item_resources_information, parent);
        // The info line joins author, date and view count with two spaces, for example author A
        // and 10 hits give "A  date  浏览 10".
        InformationEntity item = getItem(position);
        ((TextView) row.findViewById(R.id.news_title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.news_digest)).setText(item.getDigest());
        ((TextView) row.findViewById(R.id.news_info)).setText(item.getAuthor() + "  " + item.getCreatedate() + "  浏览 " + item.getHits());
        return row;
    }
}
