package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.school.entity.SchoolScreenProvinceEntity;

import java.util.List;

/**
 * 地域筛选（省、地区）列表的适配器。
 */
public class AreaAdapter extends BaseAdapter {

    private List list;
    private Context context;

    public AreaAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setData(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_school_area, parent, false);
        }
        SchoolScreenProvinceEntity.ArealistBean area = (SchoolScreenProvinceEntity.ArealistBean) list.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(area.getAreaname());
        return convertView;
    }
}
