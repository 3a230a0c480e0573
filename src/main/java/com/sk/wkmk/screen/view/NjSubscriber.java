/*
 * Takes a parsed ScreenNjEntity and shows its grade list in ScreenNjActivity through a new
 * ScreenNjAdapter.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.app.App;
import com.sk.wkmk.screen.adapter.ScreenNjAdapter;
import com.sk.wkmk.screen.bean.ScreenNjEntity;

import java.util.List;

class NjSubscriber extends NetworkSubscriber {

  final ScreenNjActivity activity;

  NjSubscriber(ScreenNjActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    ScreenNjEntity entity = (ScreenNjEntity) o;
    showNjList(entity);
  }

  public void showNjList(ScreenNjEntity entity) {
    // NetworkSubscriber's onNext runs before the list is built.
    super.onNext(entity);
    // With no entity or no grade list, nothing is replaced.
    if (entity != null && entity.getGradelist() != null) {
      List<ScreenNjEntity.GradelistBean> list = entity.getGradelist();
      ScreenNjEntity.GradelistBean all = new ScreenNjEntity.GradelistBean();
      all.setGradename("全部");
      all.setGradeid(0);
      // Only when App.debugEnabled is set does the "全部" row, id 0, head the list.
      if (App.debugEnabled) {
        list.add(0, all);
      }
      activity.listView.setAdapter(new ScreenNjAdapter(activity, list));
    }
  }

}
