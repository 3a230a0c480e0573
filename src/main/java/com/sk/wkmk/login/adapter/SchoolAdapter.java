package com.sk.wkmk.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.login.bean.SelectSchoolEntity;

import java.util.List;

/**
 * 选择学校列表的适配器，选中的学校高亮显示
 */
public class SchoolAdapter extends BaseAdapter {

    private Context context;
    private List<SelectSchoolEntity.UnitlistBean> schools;
    private int selectedPosition = -1;

    public SchoolAdapter(Context context, List<SelectSchoolEntity.UnitlistBean> schools) {
        this.context = context;
        this.schools = schools;
    }

    /**
     * 第0页替换列表，之后的页追加到列表末尾
     */
    public void setSchools(List<SelectSchoolEntity.UnitlistBean> list, int page) {
        if (page == 0) {
            schools.clear();
        }
        schools.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return schools.size();
    }

    @Override
    public SelectSchoolEntity.UnitlistBean getItem(int position) {
        return schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_select_school_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(getItem(position).getUnitname());
        holder.name.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.c_set : R.color.c_3));
        return convertView;
    }

    static class ViewHolder {
        TextView name;
    }
}
