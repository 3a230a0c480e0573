/*
 * Fills a course-details screen from a network result. The value arrives as a CourseDetailsEntity
 * and is written into the activity's three text views, its stored description URL and its cover
 * image, and then the activity builds its tabs.
 */
package com.sk.wkmk.course.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.bean.CourseDetailsEntity;
import com.squareup.picasso.Picasso;

class CourseDetailsSubscriber extends NetworkSubscriber {
    final CourseDetailsActivity activity;
    CourseDetailsSubscriber(CourseDetailsActivity activity,Context context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object entity) {
        showDetails((CourseDetailsEntity)entity);
    }

    public void showDetails(CourseDetailsEntity entity){
        // The base subscriber sees the value first. A null entity still passes through it but
        // leaves the screen untouched and the tabs unbuilt.
        super.onNext(entity);
        if(entity != null){
            activity.tv1.setText(entity.getTitle());
            activity.tv2.setText(entity.getActors());
            activity.tv3.setText(entity.getUnitname());
            activity.info = entity.getDescripturl();
            // A null or empty sketch URL skips the remote load and shows the bundled default image
            // directly.
            if(entity.getSketch() != null && !"".equals(entity.getSketch())){
                Picasso.with(activity).load(entity.getSketch()).config(Bitmap.Config.RGB_565).error(R.mipmap.image_default).into(activity.iv);
            }else {
                Picasso.with(activity).load(R.mipmap.image_default).into(activity.iv);
            }
            activity.initTabs();
        }
    }
}
