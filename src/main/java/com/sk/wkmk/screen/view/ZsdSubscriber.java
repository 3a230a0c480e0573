/*
 * Applies a parsed ScreenZsdEntity to ScreenZsdActivity's tree. With selectedPosition 0 the reply
 * becomes the top level: a new KnopointAdapter over it and knowledgeMap replaces the expandable
 * list's adapter. Any other value makes the reply the children of selectedGroup, which then opens.
 */
package com.sk.wkmk.screen.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.screen.adapter.KnopointAdapter;
import com.sk.wkmk.screen.bean.ScreenZsdEntity;

class ZsdSubscriber extends NetworkSubscriber {

  final ScreenZsdActivity activity;

  ZsdSubscriber(ScreenZsdActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    ScreenZsdEntity entity = (ScreenZsdEntity) o;
    showEntity(entity);
  }

  public void showEntity(ScreenZsdEntity entity) {
    super.onNext(entity);
    // A null entity or list does nothing, so a group whose reply has no list stays closed.
    if (entity != null && entity.getKnopointlist() != null) {
      if (activity.selectedPosition == 0) {
        //第一层的列表
        activity.knowledgePoints = entity.getKnopointlist();
        // knowledgePoints and knowledgeAdapter are replaced here; the else branch needs this
        // adapter from an earlier top-level reply.
        activity.knowledgeAdapter = new KnopointAdapter(activity.knowledgePoints, activity, activity.knowledgeMap);
        activity.chapterGroup.setAdapter(activity.knowledgeAdapter);
      } else {
        //其他层级的列表
        activity.knowledgeAdapter.setChildren(activity.selectedGroup, entity.getKnopointlist());
        // Children are set first, so the group opens with its new rows.
        activity.chapterGroup.expandGroup(activity.selectedGroup);
      }
    }
  }

}
