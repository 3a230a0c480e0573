/*
 * Shows the entries of a parsed ScreenZyxlEntity in ScreenZyxlActivity's list; it runs on the main
 * thread, where the activity's request observes.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.app.App;
import com.sk.wkmk.screen.adapter.ScreenZyxlAdapter;
import com.sk.wkmk.screen.bean.ScreenZyxlEntity;

import java.util.List;

class ZyxlSubscriber extends NetworkSubscriber {

  final ScreenZyxlActivity activity;

  ZyxlSubscriber(ScreenZyxlActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    ScreenZyxlEntity entity = (ScreenZyxlEntity) o;
    showZyxlList(entity);
  }

  public void showZyxlList(ScreenZyxlEntity entity) {
    // NetworkSubscriber's onNext runs before the list is touched.
    super.onNext(entity);
    // With a null entity or entry list the adapter is left as it was.
    if (entity != null && entity.getZyxllist() != null) {
      List<ScreenZyxlEntity.ZyxllistBean> list = entity.getZyxllist();
      ScreenZyxlEntity.ZyxllistBean all = new ScreenZyxlEntity.ZyxllistBean();
      all.setZyxlname("全部");
      all.setZyxlid(0);
      // Under App.debugEnabled the "全部" row with id 0 is put first; otherwise only server entries
      // are listed.
      if (App.debugEnabled) {
        list.add(0, all);
      }
      activity.listView.setAdapter(new ScreenZyxlAdapter(activity, list));
    }
  }

}
