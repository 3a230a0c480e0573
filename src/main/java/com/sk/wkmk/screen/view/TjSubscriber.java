/*
 * Shows the grade list of a parsed ScreenXkEntity in ScreenTjActivity, wrapped in a new
 * ScreenTjAdapter that also tracks which rows were selected.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.app.App;
import com.sk.wkmk.screen.adapter.ScreenTjAdapter;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.List;

class TjSubscriber extends NetworkSubscriber {

  final ScreenTjActivity activity;

  TjSubscriber(ScreenTjActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    ScreenXkEntity entity = (ScreenXkEntity) o;
    showTjList(entity);
  }

  public void showTjList(ScreenXkEntity entity) {
    // NetworkSubscriber gets the entity before any list work.
    super.onNext(entity);
    // If the entity or its grade list is null, the old adapter stays.
    if (entity != null && entity.getGradelist() != null) {
      List<ScreenXkEntity.GradelistBean> list = entity.getGradelist();
      ScreenXkEntity.GradelistBean all = new ScreenXkEntity.GradelistBean();
      all.setGradename("全部");
      all.setGradeid(0);
      // The "全部" row with id 0 is prepended only under App.debugEnabled.
      if (App.debugEnabled) {
        list.add(0, all);
      }
      activity.listView.setAdapter(new ScreenTjAdapter(activity, list));
    }
  }

}
