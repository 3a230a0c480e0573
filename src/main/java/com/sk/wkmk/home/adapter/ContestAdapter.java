/*
 * Shows a list of contest beans in an AdapterView, one inflated grid item per bean with a banner
 * image, a title and a date. getView reuses convertView when one is given and keeps its ViewHolder
 * in the view's tag, so the lookups happen once per inflated view; ButterKnife fills the holder's
 * fields. Banners load through Picasso resized to 400 by 200, and a bean with a null or empty
 * banner gets the default image instead.
 */
package com.sk.wkmk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.home.bean.ContestEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ContestAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in, with no copy made; it must be non-null because getCount
     * calls size() on it.
     */
    List<ContestEntity.ContestlistBean> items;

    Context context;
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public ContestAdapter(List<ContestEntity.ContestlistBean> items,Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ContestEntity.ContestlistBean getBean(int position) {
        return items.get(position);
    }

    /**
     * The id is the position itself, so ids shift whenever the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ContestEntity.ContestlistBean bean = items.get(position);
        ViewHolder holder;

        // A new view is inflated only when no recycled one is offered, and autoSize runs once per
        // inflated view, not on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_contest_gridview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(bean.getBanner()!=null && !"".equals(bean.getBanner())){
            Picasso.with(context).load(bean.getBanner()).resize(400,200)
                    .error(R.mipmap.image_default)
                    .into(holder.iv);
        }else{
            Picasso.with(context).load(R.mipmap.image_default).resize(400,200)
                    .into(holder.iv);
        }

        holder.title.setText(bean.getTitle());
        holder.time.setText(bean.getGbdate());


        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
