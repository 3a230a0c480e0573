/*
 * Receives the parsed xueduan list for ScreenXdActivity and installs a ScreenXdAdapter on its
 * listView. It prepends a "全部" entry with id 0 only when App.debugEnabled is set.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.app.App;
import com.sk.wkmk.screen.adapter.ScreenXdAdapter;
import com.sk.wkmk.screen.bean.ScreenXdEntity;

import java.util.List;

class XdSubscriber extends NetworkSubscriber {

  final ScreenXdActivity activity;

  XdSubscriber(ScreenXdActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    super.onNext(o);
    ScreenXdEntity entity = (ScreenXdEntity) o;
    // A null entity or null list leaves the current adapter untouched.
    if (entity != null && entity.getXueduanlist() != null) {
      List<ScreenXdEntity.XueduanlistBean> list = entity.getXueduanlist();
      ScreenXdEntity.XueduanlistBean all = new ScreenXdEntity.XueduanlistBean();
      all.setName("全部");
      all.setXueduanid(0);
      if (App.debugEnabled) {
        // Inserting at index 0 changes the received list in place and shifts every other row down
        // by one.
        list.add(0, all);
      }
      activity.listView.setAdapter(new ScreenXdAdapter(activity, list));
    }
  }

}
