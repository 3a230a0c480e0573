/*
 * Adapts a list of TextEntity items for a ListView, one row each with a file-type icon, title,
 * author, unit, counters and creation date. getView inflates item_resources_text only when no
 * recycled row is passed in. It caches the child views in a ViewHolder stored as the row's tag, so
 * recycled rows skip the lookups. setData replaces or appends rows depending on the page number,
 * then notifies the list to redraw.
 */
package com.sk.wkmk.skfile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.skfile.bean.TextEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collection;
import java.util.List;

public class FileListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference from the constructor, so setData clears and appends into the caller's own
     * list object.
     */
    private List<TextEntity> entities;

    public FileListAdapter(Context context, List<TextEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    public TextEntity getEntity(int position) {
        return entities.get(position);
    }
    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after a page-0 setData the same id can refer to a
        // different entity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextEntity entity = entities.get(position);
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resources_text, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // AutoUtils scaling runs once, when a row is inflated; recycled rows were already
            // scaled.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String fileext = entity.getFileext();
        // Extensions are compared exactly and case-sensitively. For example, "PDF" or "xlsx" falls
        // through to the else branch and gets no icon.
        if(fileext.equals("doc") || fileext.equals("docx")){
            holder.thumbnail.setImageResource(R.mipmap.icon_doc);
        } else if(fileext.equals("ppt")){
            holder.thumbnail.setImageResource(R.mipmap.icon_ppt);
        } else if(fileext.equals("pdf")){
            holder.thumbnail.setImageResource(R.mipmap.icon_pdf);
        } else if(fileext.equals("xls")){
            holder.thumbnail.setImageResource(R.mipmap.icon_xls);
        } else if(fileext.equals("txt")){
            holder.thumbnail.setImageResource(R.mipmap.icon_txt);
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous row's icon.
            holder.thumbnail.setImageDrawable(null);
        }
        holder.title.setText(entity.getTitle());
        holder.username.setText(entity.getUsername());
        holder.unitName.setText(entity.getUnitname());
        holder.hits.setText(String.valueOf(entity.getHits()));
        holder.collects.setText(String.valueOf(entity.getCollects()));
        holder.score.setText(String.valueOf(entity.getScore()));
        holder.downloads.setText(String.valueOf(entity.getDownloads()));
        holder.createDate.setText(entity.getCreatedate());

        return convertView;
    }


    public void setData(Collection<? extends TextEntity> datas, int page) {
        if (null != datas) {
            // Page 0 replaces all rows and any other page appends. For example, 10 items on page 0
            // and then 10 on page 1 gives 20 rows. A null collection changes nothing, but the list
            // is still notified.
            if (0 == page) {
                entities.clear();
                entities.addAll(datas);
            } else {
                entities.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView thumbnail;
        private TextView title;
        private TextView username;
        private TextView unitName;
        private TextView hits;
        private TextView collects;
        private TextView downloads;
        private TextView score;
        private TextView createDate;


        /**
         * Looks up each child view once per inflated row; every id must exist in
         * item_resources_text.
         */
        public ViewHolder(View view) {

            thumbnail = (ImageView) view.findViewById(R.id.slt);
            title = (TextView) view.findViewById(R.id.bt);
            username = (TextView) view.findViewById(R.id.zz);
            unitName = (TextView) view.findViewById(R.id.sn);
            hits = (TextView) view.findViewById(R.id.ll);
            collects = (TextView) view.findViewById(R.id.sc);
            downloads = (TextView) view.findViewById(R.id.xz);
            score = (TextView) view.findViewById(R.id.pf);
            createDate = (TextView) view.findViewById(R.id.sj);

        }
    }

}
