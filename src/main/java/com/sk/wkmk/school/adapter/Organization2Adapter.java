/*
 * Fills the second grid of the organization home screen, one row per school, with a picture, the
 * unit name and three counts. Rows are recycled through a ViewHolder kept in the view's tag. Two
 * string flags passed to the constructor decide, for all rows alike, whether view2 and view3 are
 * shown, and addSchools appends to the caller's list and redraws.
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
 * OrganizationHomeActivity的第二个GridView的适配器。
 */
public class Organization2Adapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference and grown in place by addSchools; a null list makes getCount throw.
     */
    private List<OrganizationEntity.SchoollistBean> schools;
    private LayoutInflater inflater;

    /**
     * showFlag2 governs view2 and showFlag3 governs view3, unlike Organization1Adapter, whose
     * flags are numbered 3 and 4.
     */
    private String showFlag2, showFlag3;// 是否显示最底部的两个条目

    @Override
    public Object getItem(int position) {
        return getSchool(position);
    }

    public Organization2Adapter(Context context, List<OrganizationEntity.SchoollistBean> schools, String f2, String f3) {
        super();
        this.context = context;
        this.schools = schools;
        this.showFlag2 = f2;
        this.showFlag3 = f3;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return schools.size();
    }

    public OrganizationEntity.SchoollistBean getSchool(int position) {

        return schools.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrganizationEntity.SchoollistBean bean = schools.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_organization_gridview_item2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With no sketch URL the bundled default image is loaded directly, and a URL that fails to
        // load falls back to the same image. Both paths resize to 400 by 200.
        if (bean.getSketch() != null && !"".equals(bean.getSketch())) {
            Picasso.with(context).load(bean.getSketch()).resize(400, 200).error(R.mipmap.image_default).into(holder.slt);
        } else {
            Picasso.with(context).load(R.mipmap.image_default).resize(400, 200).into(holder.slt);
        }

        // 最底部两条条目的显示
        if ("1".equals(showFlag2)) {
            holder.view2.setVisibility(View.VISIBLE);
        } else {
            holder.view2.setVisibility(View.GONE);
        }
        if ("1".equals(showFlag3)) {
            holder.view3.setVisibility(View.VISIBLE);
        } else {
            holder.view3.setVisibility(View.GONE);
        }

        // This row has no school count, and view1 keeps whatever visibility the layout gives it.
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
        @BindView(R.id.js)
        TextView js;
        @BindView(R.id.view1)
        LinearLayout view1;
        @BindView(R.id.wk)
        TextView wk;
        @BindView(R.id.view2)
        LinearLayout view2;
        @BindView(R.id.wd)
        TextView wd;
        @BindView(R.id.view3)
        LinearLayout view3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null collection skips the append, yet notifyDataSetChanged still runs.
     */
    public void addSchools(Collection<? extends OrganizationEntity.SchoollistBean> schools) {
        if (schools != null) {
            this.schools.addAll(schools);
        }
        this.notifyDataSetChanged();
    }
}
