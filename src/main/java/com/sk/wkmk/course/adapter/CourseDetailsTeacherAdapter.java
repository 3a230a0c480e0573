package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.bean.CourseDetailsTeacherEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 承建教师列表适配器：头像、姓名和所在单位
 */
public class CourseDetailsTeacherAdapter extends BaseAdapter {

    private Context context;
    private List<CourseDetailsTeacherEntity.TeacherlistBean> teachers;

    public CourseDetailsTeacherAdapter(Context context, List<CourseDetailsTeacherEntity.TeacherlistBean> teachers) {
        this.context = context;
        this.teachers = teachers;
    }

    @Override
    public int getCount() {
        return teachers.size();
    }

    @Override
    public CourseDetailsTeacherEntity.TeacherlistBean getItem(int position) {
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_details_teacher, parent, false);
        }
        CourseDetailsTeacherEntity.TeacherlistBean teacher = teachers.get(position);
        ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
        if (teacher.getPhoto() != null && !"".equals(teacher.getPhoto())) {
            Picasso.with(context).load(teacher.getPhoto())
                    .placeholder(R.mipmap.teacher_loading)
                    .error(R.mipmap.teacher_loading)
                    .into(photo);
        } else {
            photo.setImageResource(R.mipmap.teacher_loading);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(teacher.getUsername());
        ((TextView) convertView.findViewById(R.id.school)).setText(teacher.getUnitname());
        return convertView;
    }
}
