/*
 * Fills ScreenZydlActivity's list with the category entries of a parsed ScreenXkEntity through a
 * new ScreenZydlAdapter.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.app.App;
import com.sk.wkmk.screen.adapter.ScreenZydlAdapter;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.List;

class ZydlSubscriber extends NetworkSubscriber {

  final ScreenZydlActivity activity;

  ZydlSubscriber(ScreenZydlActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    ScreenXkEntity entity = (ScreenXkEntity) o;
    showZydlList(entity);
  }

  public void showZydlList(ScreenXkEntity entity) {
    // The base class gets the entity before the list is built.
    super.onNext(entity);
    // Nothing changes when the entity or its category list is null.
    if (entity != null && entity.getZydllist() != null) {
      List<ScreenXkEntity.ZydllistBean> list = entity.getZydllist();
      ScreenXkEntity.ZydllistBean all = new ScreenXkEntity.ZydllistBean();
      all.setZydlname("全部");
      all.setZydlid(0);
      // The "全部" row, id 0, leads the list only under App.debugEnabled; without it only server
      // rows appear.
      if (App.debugEnabled) {
        list.add(0, all);
      }
      activity.listView.setAdapter(new ScreenZydlAdapter(activity, list));
    }
  }

}
