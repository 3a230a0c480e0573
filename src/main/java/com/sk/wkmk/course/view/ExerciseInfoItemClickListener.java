/*
 * Routes a tap on a grid course. A wkflag of "0" or "2" plays the course's filmlet in
 * PlayVideoActivity, and any other flag opens CourseDetailsActivity for the film. The filmid and
 * filmletid extras use the same keys as CourseDetailsChapterItemClickListener.
 */
package com.sk.wkmk.course.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sk.wkmk.home.bean.CourseComEntity;
import com.sk.wkmk.play.PlayVideoActivity;

class ExerciseInfoItemClickListener implements AdapterView.OnItemClickListener {

    final ExerciseInfoActivity activity;

    ExerciseInfoItemClickListener(ExerciseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseComEntity entity = (CourseComEntity) activity.mGridView.getAdapter().getItem(position);
        String wkflag = entity.getWkflag();
        if ("0".equals(wkflag) || "2".equals(wkflag)) {//视频课程
            // A null or empty filmlet id cannot be played. The user gets a short no-valid-video
            // toast instead, and no activity starts.
            if (entity.getFilmletid() != null && !"".equals(entity.getFilmletid())) {
                Intent intent = new Intent(activity, PlayVideoActivity.class);
                intent.putExtra("filmletid", entity.getFilmletid());
                intent.putExtra("filmid", entity.getFilmid());
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "没有有效视频", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null wkflag also lands here, because each equals call is made on the literal
            // rather than on wkflag.
            Intent intent = new Intent(activity, CourseDetailsActivity.class);
            intent.putExtra("filmid", entity.getFilmid());
            intent.putExtra("title", "微课程详情");
            activity.startActivity(intent);
        }
    }
}
