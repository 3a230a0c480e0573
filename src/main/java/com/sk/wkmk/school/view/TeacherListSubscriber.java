/*
 * Adds each page of teachers to the activity's existing adapter, passing pageIndex along with it.
 * On completion it clears requesting so the scroll listener can request again.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.resources.entity.TeacherListEntity;

import java.util.List;

class TeacherListSubscriber extends NetworkSubscriber {
  final TeacherListActivity activity;

  TeacherListSubscriber(TeacherListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showTeacherList((TeacherListEntity) o);
  }

  /**
   * 显示教师列表
   */
  public void showTeacherList(TeacherListEntity entity) {
    super.onNext(entity);
    // Only a non-null list calls setRefreshing(false) and sets the empty view's text. The adapter
    // must already exist, because this code never creates it.
    if (entity != null && entity.getUserlist() != null) {
      activity.refresh.setRefreshing(false);
      List<TeacherEntity> userlist = entity.getUserlist();
      activity.adapter.addTeachers(userlist,activity.pageIndex);
      activity.empty.setText("暂无数据");
    }
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    activity.requesting = false;
  }
}
