package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.resources.entity.SubjectClassEntity;

import java.util.List;

/**
 * 学科网格，选中的一格高亮
 */
public class SubjectGridAdapter extends BaseAdapter {
    private Context context;
    private List<SubjectClassEntity.SubjectlistBean> subjects;
    private int selectedPosition = -1;

    public SubjectGridAdapter(Context context, List<SubjectClassEntity.SubjectlistBean> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public SubjectClassEntity.SubjectlistBean getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return GridCells.bind(context, convertView, parent, subjects.get(position).getSubjectname(),
                position == selectedPosition);
    }
}
