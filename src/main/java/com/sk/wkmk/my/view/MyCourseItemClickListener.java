/*
 * Opens the course detail screen when a course in MyCourseActivity's grid is tapped. It passes the
 * course's film id and a fixed page title.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;

class MyCourseItemClickListener implements AdapterView.OnItemClickListener {

    MyCourseActivity activity;

    MyCourseItemClickListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The item is read from mGridView's adapter, not from parent, so position must index that
        // adapter's current list.
        CourseComEntity entity = (CourseComEntity) activity.mGridView.getAdapter().getItem(position);
        Intent intent = new Intent(activity, CourseDetailsActivity.class);
        intent.putExtra("filmid", entity.getFilmid());
        // The title extra is always the fixed text 微课程详情, whichever course is tapped.
        intent.putExtra("title", "微课程详情");
        activity.startActivity(intent);
    }
}
