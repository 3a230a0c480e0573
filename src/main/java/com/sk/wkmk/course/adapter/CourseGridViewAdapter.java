/*
 * Shows courses in a grid through ItemListAdapter, with bind writing the cover, the text fields
 * and the labelled view, favourite and score counters. appendCourses grows the list for paging,
 * and refreshFromPreferences patches one course from saved values. Both redraw the whole grid with
 * notifyDataSetChanged.
 */
package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

/**
 * 课程网格适配器：封面、标题、主讲、单位，以及浏览数、收藏数和评分。
 * appendCourses 在调用者的列表末尾追加。
 */
public class CourseGridViewAdapter extends ItemListAdapter<CourseComEntity> {

    public CourseGridViewAdapter(Context context, List<CourseComEntity> courses) {
        super(context, courses, R.layout.item_course_gridview);
    }

    @Override
    protected void bind(View row, CourseComEntity course) {
        showSketch(row, course.getSketch());
        setText(row, R.id.title, course.getTitle());
        setText(row, R.id.name, course.getActors());
        setText(row, R.id.school, course.getUnitname());
        setText(row, R.id.ll, "浏览 " + course.getCounts());
        setText(row, R.id.sc, "收藏 " + course.getCollects());
        setText(row, R.id.pf, "评分 " + course.getScore());
    }

    /**
     * 在列表末尾追加下一页课程并刷新
     */
    public void appendCourses(List<CourseComEntity> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 播放页把刚看过的微课的 id、浏览数(ll)、收藏数(sc)和评分(pf)存在 "wks" 中，
     * 返回列表时用它们更新对应的课程
     */
    public void refreshFromPreferences() {
        SharedPreferences sp = context.getSharedPreferences("wks", Context.MODE_PRIVATE);
        // Without a saved id, -1 is used, which matches only a course whose film id is -1.
        int filmId = sp.getInt("id", -1);
        for (CourseComEntity course : items) {
            if (course.getFilmid() == filmId) {
                // Each key falls back to the course's current value, so a missing key leaves that
                // field unchanged; e.g. saved id 42 and ll 120 set counts to 120 on course 42
                // only.
                course.setCounts(sp.getInt("ll", course.getCounts()));
                course.setCollects(sp.getInt("sc", course.getCollects()));
                course.setScore(sp.getFloat("pf", course.getScore()));
            }
        }
        notifyDataSetChanged();
    }
}
