/*
 * Supplies grid cells, one per version entry, each a TextView showing the version name. getView
 * inflates and scales a new cell on every call instead of reusing convertView. It then highlights
 * the cell whose version id equals selectedVersionId, using the pressed background with color
 * c_set. setSelectedVersionId updates that id and redraws.
 */
package com.sk.wkmk.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.my.bean.TeacherVersionsEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师资源--版本Adapter
 * */
public class TeacherVersionAdapter extends BaseAdapter {

    private Context context;
    /**
     * The value -1 leaves every cell in the normal style until a version is chosen, unless some
     * version has id -1.
     */
    private int selectedVersionId = -1; // 当前选中的版本 id
    List<TeacherVersionsEntity.VersionsListBean> items = new ArrayList<>();
    public TeacherVersionAdapter(Context context, List<TeacherVersionsEntity.VersionsListBean> items){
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
    public TeacherVersionsEntity.VersionsListBean getBean(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TeacherVersionsEntity.VersionsListBean bean = items.get(position);
        // The cell uses the same item_subject_gridview layout as the grade grid, so the tv id is
        // looked up directly on each call.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_gridview,parent,false);
        AutoUtils.autoSize(view);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(bean.getVersionname());
        if(selectedVersionId==bean.getVersionid()){
            tv.setBackgroundResource(R.drawable.resources_screen_button_pre);
            tv.setTextColor(context.getResources().getColor(R.color.c_set));
        }else{
            tv.setBackgroundResource(R.drawable.resources_screen_button_nor);
            tv.setTextColor(context.getResources().getColor(R.color.c_6));
        }
        return view;
    }

    public void setSelectedVersionId(int param){
        selectedVersionId = param;
        notifyDataSetChanged(); // 刷新 UI
    }
}
