/*
 * Shows each teacher's photo, name and unit in a list row; the photo is loaded asynchronously by
 * Picasso into R.id.photo.
 */
package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.bean.CourseDetailsTeacherEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 承建教师列表适配器：头像、姓名和所在单位
 */
public class CourseDetailsTeacherAdapter extends ItemListAdapter<CourseDetailsTeacherEntity.TeacherlistBean> {

    public CourseDetailsTeacherAdapter(Context context, List<CourseDetailsTeacherEntity.TeacherlistBean> teachers) {
        super(context, teachers, R.layout.item_course_details_teacher);
    }

    @Override
    protected void bind(View row, CourseDetailsTeacherEntity.TeacherlistBean teacher) {
        // An empty photo string becomes null because Picasso rejects an empty path but accepts
        // null; teacher_loading stays as the image while loading and when loading fails.
        Picasso.with(context).load(TextUtils.isEmpty(teacher.getPhoto()) ? null : teacher.getPhoto())
                .placeholder(R.mipmap.teacher_loading)
                .error(R.mipmap.teacher_loading)
                .into((ImageView) row.findViewById(R.id.photo));
        setText(row, R.id.name, teacher.getUsername());
        setText(row, R.id.school, teacher.getUnitname());
    }
}
