/*
 * Fills one grid cell per chapter by passing its cell layout to ItemListAdapter; bind sets the
 * cover through showSketch and the chapter name in R.id.title.
 */
package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;

import java.util.List;

/**
 * 课程章节网格适配器：每格一个章节的封面和名称
 */
public class CourseDetailsChapterAdapter extends ItemListAdapter<CourseDetailsChapterEntity.FilmletlistBean> {

    public CourseDetailsChapterAdapter(Context context, List<CourseDetailsChapterEntity.FilmletlistBean> chapters) {
        super(context, chapters, R.layout.item_course_details_chapter);
    }

    @Override
    protected void bind(View row, CourseDetailsChapterEntity.FilmletlistBean chapter) {
        showSketch(row, chapter.getSketch());
        setText(row, R.id.title, chapter.getFilmletname());
    }
}
