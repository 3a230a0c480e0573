/*
 * Receives the parsed subject list for ScreenXkActivity and installs a ScreenXkAdapter on its
 * listView. It prepends a "全部" entry with id 0 only when App.debugEnabled is set.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.app.App;
import com.sk.wkmk.screen.adapter.ScreenXkAdapter;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.List;

class XkSubscriber extends NetworkSubscriber {

  final ScreenXkActivity activity;

  XkSubscriber(ScreenXkActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    super.onNext(o);
    ScreenXkEntity entity = (ScreenXkEntity) o;
    // A null entity or null list leaves the current adapter untouched.
    if (entity != null && entity.getSubjectlist() != null) {
      List<ScreenXkEntity.SubjectlistBean> list = entity.getSubjectlist();
      ScreenXkEntity.SubjectlistBean all = new ScreenXkEntity.SubjectlistBean();
      all.setSubjectname("全部");
      all.setSubjectid(0);
      if (App.debugEnabled) {
        // Inserting at index 0 changes the received list in place and shifts every other row down
        // by one.
        list.add(0, all);
      }
      activity.listView.setAdapter(new ScreenXkAdapter(activity, list));
    }
  }

}
