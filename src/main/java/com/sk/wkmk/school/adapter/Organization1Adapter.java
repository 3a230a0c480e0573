/*
 * Fills the first grid of the organization home screen, one row per city entry, with a picture,
 * the unit name and four counts. getView recycles rows through a ViewHolder stored as the view's
 * tag. Two string flags fixed at construction decide whether the lower two count blocks appear in
 * every row, and addBeans appends to the caller's list and redraws.
 */
package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.school.bean.OrganizationEntity;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

/**
 * OrganizationHomeActivity第一个GridView的适配器。
 */
public class Organization1Adapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's list itself, not a copy. It must not be null, because getCount reads
     * its size, and addBeans grows it in place.
     */
    private List<OrganizationEntity.CitylistBean> citylist;
    private LayoutInflater inflater;

    /**
     * Only the exact string "1" shows a block; null or any other value hides it.
     */
    private String showFlag3, showFlag4;// 是否显示最底部的两个条目

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public Organization1Adapter(Context context, List<OrganizationEntity.CitylistBean> citylist, String fl3, String fl4) {
        super();
        this.context = context;
        this.citylist = citylist;
        this.showFlag3 = fl3;
        this.showFlag4 = fl4;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return citylist.size();
    }

    public OrganizationEntity.CitylistBean getBean(int position) {
        return citylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrganizationEntity.CitylistBean bean = citylist.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_organization_gridview_item1, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty sketch URL loads the bundled default image directly, and a URL that
        // fails to load falls back to the same image through error. Both paths resize to 400 by
        // 200. Loading into the recycled slt makes Picasso cancel the request left over from the
        // row's earlier item.
        if (bean.getSketch() != null && !"".equals(bean.getSketch())) {
            Picasso.with(context).load(bean.getSketch()).resize(400, 200).error(R.mipmap.image_default).into(holder.slt);
        } else {
            Picasso.with(context).load(R.mipmap.image_default).resize(400, 200).into(holder.slt);
        }
        // 最底部两条条目的显示
        if ("1".equals(showFlag3)) {
            holder.view3.setVisibility(View.VISIBLE);
        } else {
            holder.view3.setVisibility(View.GONE);
        }
        if ("1".equals(showFlag4)) {
            holder.view4.setVisibility(View.VISIBLE);
        } else {
            holder.view4.setVisibility(View.GONE);
        }
        // view1 and view2 are never changed here, so they keep the visibility the layout inflates
        // them with.
        holder.xx.setText(bean.getSchoolcount());
        holder.js.setText(bean.getUsercount());
        holder.wk.setText(bean.getVods0());
        holder.wd.setText(bean.getVods1());

        holder.title.setText(bean.getUnitname());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.slt)
        ImageView slt;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.xx)
        TextView xx;
        @BindView(R.id.view1)
        LinearLayout view1;
        @BindView(R.id.js)
        TextView js;
        @BindView(R.id.view2)
        LinearLayout view2;
        @BindView(R.id.wk)
        TextView wk;
        @BindView(R.id.view3)
        LinearLayout view3;
        @BindView(R.id.wd)
        TextView wd;
        @BindView(R.id.view4)
        LinearLayout view4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list skips the append, but the grid is still told to redraw.
     */
    public void addBeans(Collection<? extends OrganizationEntity.CitylistBean> list) {
        if (list != null) {
            citylist.addAll(list);
        }
        this.notifyDataSetChanged();
    }
}
