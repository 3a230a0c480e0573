/*
 * Feeds chapter responses back into ScreenZjActivity. loadingGroup decides whether a response
 * becomes a fresh top-level adapter or the children of one group.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.screen.adapter.ColumnAdapter;
import com.sk.wkmk.screen.bean.ScreenZjEntity;

class ZjSubscriber extends NetworkSubscriber {

  final ScreenZjActivity activity;

  ZjSubscriber(ScreenZjActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    super.onNext(o);
    ScreenZjEntity entity = (ScreenZjEntity) o;
    // With a null entity or list nothing changes, and a clicked group stays collapsed.
    if (entity == null || entity.getColumnlist() == null) {
      return;
    }
    // For example, loadingGroup -1 replaces the whole adapter, while loadingGroup 3 gives group 3
    // its children and then expands it.
    if (activity.loadingGroup < 0) {
      //第一层章节
      activity.chapterAdapter = new ColumnAdapter(entity.getColumnlist(), activity, activity.chapterMap);
      activity.chapterGroup.setAdapter(activity.chapterAdapter);
    } else {
      //分组下的小节
      activity.chapterAdapter.setChildren(activity.loadingGroup, entity.getColumnlist());
      activity.chapterGroup.expandGroup(activity.loadingGroup);
    }
  }

}
