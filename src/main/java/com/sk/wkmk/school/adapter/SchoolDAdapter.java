package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.school.bean.SchoolCityListEntity;

import java.util.List;

/**
 * 城市列表的适配器。
 */
public class SchoolDAdapter extends BaseAdapter {

    private Context context;
    private List<SchoolCityListEntity.CitylistBean> cities;

    public SchoolDAdapter(Context context, List<SchoolCityListEntity.CitylistBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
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
        ((TextView) convertView.findViewById(R.id.name)).setText(cities.get(position).getCityname());
        return convertView;
    }
}
