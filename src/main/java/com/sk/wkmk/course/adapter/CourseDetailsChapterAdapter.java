package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 课程章节网格适配器：每格一个章节的封面和名称
 */
public class CourseDetailsChapterAdapter extends BaseAdapter {

    private Context context;
    private List<CourseDetailsChapterEntity.FilmletlistBean> chapters;

    public CourseDetailsChapterAdapter(Context context, List<CourseDetailsChapterEntity.FilmletlistBean> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public CourseDetailsChapterEntity.FilmletlistBean getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_details_chapter, parent, false);
        }
        CourseDetailsChapterEntity.FilmletlistBean chapter = chapters.get(position);
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
        if (chapter.getSketch() != null && !"".equals(chapter.getSketch())) {
            Picasso.with(context).load(chapter.getSketch()).resize(400, 200)
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default)
                    .into(iv);
        } else {
            Picasso.with(context).load(R.mipmap.image_default).resize(400, 200).into(iv);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(chapter.getFilmletname());
        return convertView;
    }
}
