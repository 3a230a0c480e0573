/*
 * Backs a grid of subject names by inflating one text cell per subject and styling it as selected
 * when its subject id equals the stored selection. The list passed to the constructor is used
 * directly, not copied, so its size drives getCount, and edits to it show once the adapter is
 * notified. setSelectedSubjectId records a new id and asks the grid to redraw, which reruns
 * getView and moves the highlight.
 */
package com.sk.wkmk.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.my.bean.TeacherSubjectEntity;

import java.util.ArrayList;
import java.util.List;

public class SubjectGridAdapter extends BaseAdapter {
    private Context context;
    List<TeacherSubjectEntity.SubjectListBean> subjects = new ArrayList<>();
    /**
     * Starts at -1, so no cell is highlighted until a selection is made, unless some subject
     * carries id -1.
     */
    private int selectedSubjectId = -1;

    public SubjectGridAdapter(Context context, List<TeacherSubjectEntity.SubjectListBean> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return getSubject(position);
    }


    public TeacherSubjectEntity.SubjectListBean getSubject(int position) {
                return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeacherSubjectEntity.SubjectListBean subjectListBean = subjects.get(position);
        convertView = LayoutInflater.from(context).inflate(R.layout.item_subject_gridview, parent, false);
        com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        tv.setText(subjectListBean.getSubjectname());

        // 选中的学科高亮显示
        if(selectedSubjectId == subjectListBean.getSubjectid()) {
            tv.setBackgroundResource(R.drawable.resources_screen_button_pre);
            tv.setTextColor(context.getResources().getColor(R.color.c_set));
        } else {
            tv.setBackgroundResource(R.drawable.resources_screen_button_nor);
            tv.setTextColor(context.getResources().getColor(R.color.c_6));
        }

        return convertView;
    }
    /**
     * For example, after setSelectedSubjectId(3) only the cell whose subject id is 3 gets the
     * pressed background and c_set text color, and every other cell goes back to the normal style.
     */
    public void setSelectedSubjectId(int subjectId) {
        selectedSubjectId = subjectId;
        notifyDataSetChanged();
    }

}
