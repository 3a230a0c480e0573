package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.bean.CourseDetailsDataEntity;

import java.util.List;

/**
 * 课程资料列表适配器：按后缀名显示文件图标，再显示附件名称
 */
public class CourseDetailsDataAdapter extends BaseAdapter {

    private Context context;
    private List<CourseDetailsDataEntity.FilelistBean> files;

    public CourseDetailsDataAdapter(Context context, List<CourseDetailsDataEntity.FilelistBean> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public CourseDetailsDataEntity.FilelistBean getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_details_data, parent, false);
        }
        CourseDetailsDataEntity.FilelistBean file = files.get(position);
        ((ImageView) convertView.findViewById(R.id.iv)).setImageResource(iconOf(file.getFileext()));
        ((TextView) convertView.findViewById(R.id.title)).setText(file.getFilename());
        return convertView;
    }

    private static int iconOf(String fileext) {
        String ext = fileext == null ? "" : fileext.toLowerCase();
        if (ext.endsWith("pdf")) {
            return R.mipmap.icon_pdf;
        } else if (ext.endsWith("ppt") || ext.endsWith("pptx")) {
            return R.mipmap.icon_ppt;
        } else if (ext.endsWith("xls") || ext.endsWith("xlsx")) {
            return R.mipmap.icon_xls;
        } else if (ext.endsWith("doc") || ext.endsWith("docx")) {
            return R.mipmap.icon_doc;
        }
        return R.mipmap.icon_txt;
    }
}
