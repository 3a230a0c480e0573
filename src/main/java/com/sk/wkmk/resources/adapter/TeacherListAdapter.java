/*
 * Shows teachers in reused rows: a cropped photo, name, school, and a line with lesson, document
 * and Q&A counts.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 教师列表：头像、姓名、学校，微课/文档/答疑数
 */
public class TeacherListAdapter extends RowsAdapter<TeacherEntity> {

    public TeacherListAdapter(Context context, List<TeacherEntity> teachers) {
        super(context, teachers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old content, so every field below is set again on each bind.
        View row = row(convertView, R.layout.item_resources_teacher_row, parent);
        TeacherEntity teacher = getItem(position);
        // Empty URLs become null so Picasso shows the placeholder instead of throwing; the image
        // is scaled and center-cropped to a fixed 125 by 125.
        Picasso.with(context).load(TextUtils.isEmpty(teacher.getPhoto()) ? null : teacher.getPhoto()).resize(125, 125).centerCrop()
                .placeholder(R.mipmap.teacher_loading).error(R.mipmap.teacher_loading).into((ImageView) row.findViewById(R.id.teacher_photo));
        ((TextView) row.findViewById(R.id.teacher_name)).setText(teacher.getUsername());
        ((TextView) row.findViewById(R.id.teacher_school)).setText(teacher.getSchool());
        ((TextView) row.findViewById(R.id.teacher_counts)).setText(
                "微课 " + teacher.getVods() + "  文档 " + teacher.getDocs() + "  答疑 " + teacher.getQuestions());
        return row;
    }
}
