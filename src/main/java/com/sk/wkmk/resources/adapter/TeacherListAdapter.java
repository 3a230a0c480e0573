package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 教师列表：头像、姓名、学校，微课/文档/答疑数
 */
public class TeacherListAdapter extends BaseAdapter {
    private Context context;
    private List<TeacherEntity> teachers;

    public TeacherListAdapter(Context context, List<TeacherEntity> teachers) {
        this.context = context;
        this.teachers = teachers;
    }

    /**
     * 第 0 页替换列表，其余页追加；列表就是调用方传进来的那一个
     */
    public void setData(List<TeacherEntity> list, int pageNum) {
        if (pageNum == 0) {
            teachers.clear();
        }
        if (list != null) {
            teachers.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<TeacherEntity> list, int pageNum) {
        setData(list, pageNum);
    }

    @Override
    public int getCount() {
        return teachers.size();
    }

    @Override
    public TeacherEntity getItem(int position) {
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resources_teacher_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeacherEntity teacher = teachers.get(position);
        Picasso.with(context).load(TextUtils.isEmpty(teacher.getPhoto()) ? null : teacher.getPhoto()).resize(125, 125).centerCrop()
                .placeholder(R.mipmap.teacher_loading).error(R.mipmap.teacher_loading).into(holder.photo);
        holder.name.setText(teacher.getUsername());
        holder.school.setText(teacher.getSchool());
        holder.counts.setText("微课 " + teacher.getVods() + "  文档 " + teacher.getDocs() + "  答疑 " + teacher.getQuestions());
        return convertView;
    }

    private static class ViewHolder {
        ImageView photo;
        TextView name;
        TextView school;
        TextView counts;

        ViewHolder(View v) {
            photo = (ImageView) v.findViewById(R.id.teacher_photo);
            name = (TextView) v.findViewById(R.id.teacher_name);
            school = (TextView) v.findViewById(R.id.teacher_school);
            counts = (TextView) v.findViewById(R.id.teacher_counts);
        }
    }
}
