package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.school.bean.SchoolAreaListEntity;

import java.util.List;

/**
 * 区县列表的适配器。
 */
public class SchoolXAdapter extends BaseAdapter {

    private Context context;
    private List<SchoolAreaListEntity.ArealistBean> areas;

    public SchoolXAdapter(Context context, List<SchoolAreaListEntity.ArealistBean> areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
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
        ((TextView) convertView.findViewById(R.id.name)).setText(areas.get(position).getAreaname());
        return convertView;
    }
}
