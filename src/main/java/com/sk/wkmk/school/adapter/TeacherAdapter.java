/*
 * Shows teacher cards, each with an avatar, name, school, three counts and a status label, for a
 * list of TeacherEntity. Views are looked up with findViewById once per inflated row and cached in
 * a TeacherViewHolder tag, so recycled rows skip the lookups. addTeachers replaces or extends the
 * list depending on the position given, then redraws.
 */
package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collection;
import java.util.List;

public class TeacherAdapter extends BaseAdapter {

    private Context context;

    /**
     * The caller's list, changed in place by addTeachers; it must not be null.
     */
    private List<TeacherEntity> teachers;

    @Override
    public Object getItem(int position) {
        return getTeacher(position);
    }

    public TeacherAdapter(Context context, List<TeacherEntity> teachers) {
        super();
        this.context = context;
        this.teachers = teachers;
    }

    @Override
    public int getCount() {
        return teachers.size();
    }

    public TeacherEntity getTeacher(int position) {
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TeacherEntity bean = teachers.get(position);

        TeacherViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the AdapterView adds the row itself. parent is passed
            // only so the row's layout params are resolved against it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resources_teacher, parent, false);
            holder = new TeacherViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (TeacherViewHolder) convertView.getTag();
        }

        // Every bind starts a new request into the avatar, which makes Picasso cancel the one left
        // from the row's previous teacher. The image is cropped to 125 by 125, and the same
        // drawable covers both loading and failure.
        Picasso.with(context)
                .load(bean.getPhoto())
                .resize(125, 125)
                .centerCrop()
                .placeholder(R.mipmap.teacher_loading)
                .error(R.mipmap.teacher_loading)
                .into(holder.avatar);

        holder.nameView.setText(bean.getUsername());
        holder.schoolView.setText(bean.getSchool());
        holder.vodsView.setText(String.valueOf(bean.getVods()));
        holder.docsView.setText(String.valueOf(bean.getDocs()));
        holder.questionsView.setText(String.valueOf(bean.getQuestions()));

        // Only a userstruts of "1" shows statusView. Both states are set so that a recycled row
        // never keeps the previous teacher's label.
        if ("1".equals(bean.getUserstruts())) {
            holder.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class TeacherViewHolder {
        private ImageView avatar;
        private TextView statusView;
        private TextView nameView;
        private TextView schoolView;
        private TextView vodsView;
        private TextView docsView;
        private TextView questionsView;

        public TeacherViewHolder(View base) {
            avatar = (ImageView) base.findViewById(R.id.slt);
            statusView = (TextView) base.findViewById(R.id.hy);
            nameView = (TextView) base.findViewById(R.id.mz);
            schoolView = (TextView) base.findViewById(R.id.sn);
            vodsView = (TextView) base.findViewById(R.id.wk);
            docsView = (TextView) base.findViewById(R.id.wd);
            questionsView = (TextView) base.findViewById(R.id.dy);
        }
    }

    // pos为0时替换全部数据，否则追加
    public void addTeachers(Collection<? extends TeacherEntity> schools, int pos) {
        // For example, with 20 teachers shown and 10 new ones, pos 0 leaves 10 rows while pos 1
        // leaves 30. The append path does not check for entries already present.
        if (pos == 0) {
            teachers.clear();
            teachers.addAll(schools);
        } else {
            teachers.addAll(schools);
        }
        this.notifyDataSetChanged();
    }
}
