/*
 * Fills TeacherInfoActivity's header with the parsed teacher's photo, name, unit name and course
 * count. It then stores the description link and asks the activity to set up its tabs.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.bean.TeacherInfoEntity;
import com.squareup.picasso.Picasso;

class TeacherInfoSubscriber extends NetworkSubscriber {
  final TeacherInfoActivity activity;

  TeacherInfoSubscriber(TeacherInfoActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showTeacherInfo((TeacherInfoEntity) o);
  }

  /**
   * 显示教师详情
   */
  public void showTeacherInfo(TeacherInfoEntity entity) {
    // The base subscriber receives the entity before the null check, so it also sees null results.
    super.onNext(entity);
    if (entity != null) {
      // The photo is requested only when its URL is not the empty string, and Picasso shows
      // teacher_loading if loading fails.
      if (!"".equals(entity.getPhoto())) {
        Picasso.with(activity).load(entity.getPhoto())
            .error(com.sk.wkmk.R.mipmap.teacher_loading).into(activity.iv);
      }
      activity.tv1.setText(entity.getUsername());
      activity.tv2.setText(entity.getUnitname());
      activity.tv3.setText(String.valueOf(entity.getVods()));
      // description is assigned before setupTabs, so tab setup can read the current value.
      activity.description = entity.getDescripturl();
      activity.setupTabs();
    }
  }
}
