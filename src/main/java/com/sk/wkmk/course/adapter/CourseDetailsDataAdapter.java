/*
 * Lists a course's attached files through ItemListAdapter, with bind setting an icon chosen by
 * iconOf and then the file name.
 */
package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.bean.CourseDetailsDataEntity;

import java.util.List;

/**
 * 课程资料列表适配器：按后缀名显示文件图标，再显示附件名称
 */
public class CourseDetailsDataAdapter extends ItemListAdapter<CourseDetailsDataEntity.FilelistBean> {

    public CourseDetailsDataAdapter(Context context, List<CourseDetailsDataEntity.FilelistBean> files) {
        super(context, files, R.layout.item_course_details_data);
    }

    @Override
    protected void bind(View row, CourseDetailsDataEntity.FilelistBean file) {
        ((ImageView) row.findViewById(R.id.iv)).setImageResource(iconOf(file.getFileext()));
        setText(row, R.id.title, file.getFilename());
    }

    /**
     * Lowercases, then tests the end of the extension, so "PDF" and "report.pdf" both pick the pdf
     * icon; the x forms need their own checks because "pptx" does not end with "ppt". A null or
     * unmatched extension, e.g. "mp4", falls back to the text icon.
     */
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
