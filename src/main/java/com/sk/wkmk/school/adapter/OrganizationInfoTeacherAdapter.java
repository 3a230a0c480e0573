/*
 * Lists a school's teachers, one recycled row per teacher showing the name and a count.
 * ButterKnife fills the holder's fields when a row is first inflated. addTeachers appends to the
 * list given to the constructor and redraws only when something was added.
 */
package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.school.bean.OrganizationInfoTeacherEntity;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collection;
import java.util.List;

/**
 * OrganizationInfo中老师界面的适配器。
 */
public class OrganizationInfoTeacherAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so addTeachers also grows the caller's list. It must not be null because
     * getCount reads its size.
     */
    private List<OrganizationInfoTeacherEntity.TeacherlistBean> teachers;
    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getTeacher(position);
    }

    public OrganizationInfoTeacherAdapter(Context context, List<OrganizationInfoTeacherEntity.TeacherlistBean> teachers) {
        super();
        this.context = context;
        this.teachers = teachers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return teachers.size();
    }

    public OrganizationInfoTeacherEntity.TeacherlistBean getTeacher(int position) {

        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrganizationInfoTeacherEntity.TeacherlistBean bean = teachers.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_organization_info_teacher_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // AutoUtils scaling runs once per newly inflated row, and a recycled row already
            // carries its adjusted sizes.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv1.setText(bean.getUsername());
        // String.valueOf turns the count into text, because an int passed straight to setText
        // would be read as a string resource id.
        holder.tv2.setText(String.valueOf(bean.getVods()));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv)
        CircleImageView iv;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void addTeachers(Collection<? extends OrganizationInfoTeacherEntity.TeacherlistBean> teacherlistBean) {
        // Unlike the two grid adapters, a null collection leaves the list untouched and skips the
        // redraw.
        if (teacherlistBean != null) {
            this.teachers.addAll(teacherlistBean);
            this.notifyDataSetChanged();
        }
    }
}
