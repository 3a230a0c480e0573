/*
 * Fills ScreenBbActivity's list from a parsed ScreenBbEntity by building a fresh ScreenBbAdapter
 * over its version list.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.app.App;
import com.sk.wkmk.screen.adapter.ScreenBbAdapter;
import com.sk.wkmk.screen.bean.ScreenBbEntity;

import java.util.List;

class BbSubscriber extends NetworkSubscriber {

  final ScreenBbActivity activity;

  BbSubscriber(ScreenBbActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    ScreenBbEntity entity = (ScreenBbEntity) o;
    showBbList(entity);
  }

  public void showBbList(ScreenBbEntity entity) {
    // NetworkSubscriber's own handling runs first, before the list is touched.
    super.onNext(entity);
    // A null entity or null version list leaves the current adapter in place.
    if (entity != null && entity.getVersionlist() != null) {
      List<ScreenBbEntity.VersionlistBean> list = entity.getVersionlist();
      ScreenBbEntity.VersionlistBean all = new ScreenBbEntity.VersionlistBean();
      all.setVersionname("全部");
      all.setVersionid(0);
      // The "全部" row with id 0 goes to index 0 only when App.debugEnabled is set; otherwise the
      // server entries are shown alone.
      if (App.debugEnabled) {
        list.add(0, all);
      }
      activity.listView.setAdapter(new ScreenBbAdapter(activity, list));
    }
  }

}
