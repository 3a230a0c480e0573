/*
 * Supplies grid cells, one per grade, each a single TextView with the grade name. One grade id is
 * held as selected. getView compares each bean's grade id to it, giving matches the pressed
 * background with color c_set and all other cells the normal background with c_6.
 * setSelectedGradeId changes that id and redraws the grid.
 */
package com.sk.wkmk.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.my.bean.TeacherGradeEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师资源--阶段--年级Adapter
 * */
public class TeacherStageGridViewNjAdapter extends BaseAdapter{

    private Context context;
    /**
     * Starts at -1, so no cell is highlighted until a grade is chosen, provided no grade has id
     * -1.
     */
    private int selectedGradeId = -1; // 当前选中的年级 id
    /**
     * The constructor replaces the empty list from this initializer with its argument.
     */
    List<TeacherGradeEntity.GradeListBean> items = new ArrayList<>();
    public TeacherStageGridViewNjAdapter(Context context, List<TeacherGradeEntity.GradeListBean> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }
    public TeacherGradeEntity.GradeListBean getBean(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TeacherGradeEntity.GradeListBean bean = items.get(position);
        ViewHolder holder =null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subject_gridview,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(bean.getGradename());
        // Both branches set the background and the text color, since a recycled cell may carry the
        // highlight of the cell it showed before. For example, after setSelectedGradeId(7), only
        // beans with getGradeid() equal to 7 get the pressed look.
        if(selectedGradeId==bean.getGradeid()){
            holder.tv.setBackgroundResource(R.drawable.resources_screen_button_pre);
            holder.tv.setTextColor(context.getResources().getColor(R.color.c_set));
        }else{
            holder.tv.setBackgroundResource(R.drawable.resources_screen_button_nor);
            holder.tv.setTextColor(context.getResources().getColor(R.color.c_6));
        }
        return convertView;
    }

    public void setSelectedGradeId(int param){
        selectedGradeId = param;
        notifyDataSetChanged(); // 刷新 UI
    }

    static class ViewHolder{
        @BindView(R.id.tv)
        TextView tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
