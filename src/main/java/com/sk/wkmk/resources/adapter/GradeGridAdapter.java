package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sk.wkmk.resources.entity.GradeClassEntity;

import java.util.List;

/**
 * 年级网格，选中的一格高亮
 */
public class GradeGridAdapter extends BaseAdapter {
    private Context context;
    private List<GradeClassEntity.GradelistBean> grades;
    private int selectedPosition = -1;

    public GradeGridAdapter(Context context, List<GradeClassEntity.GradelistBean> grades) {
        this.context = context;
        this.grades = grades;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return grades == null ? 0 : grades.size();
    }

    @Override
    public GradeClassEntity.GradelistBean getItem(int position) {
        return grades.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return GridCells.bind(context, convertView, parent, grades.get(position).getGradename(),
                position == selectedPosition);
    }
}
