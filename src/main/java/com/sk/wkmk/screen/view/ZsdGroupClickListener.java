/*
 * Decides what a tap on a group row does. A row whose flag is 0 is returned at once like a child
 * pick. A collapsed row asks the activity to load its children, which ZsdSubscriber later sets and
 * expands. An expanded row falls through to ExpandableListView's default toggle, which collapses
 * it.
 */
package com.sk.wkmk.screen.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.sk.wkmk.screen.bean.ScreenZsdEntity;

class ZsdGroupClickListener implements ExpandableListView.OnGroupClickListener {

  final ScreenZsdActivity activity;

  ZsdGroupClickListener(ScreenZsdActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    // Read before any state changes, so the later branch sees the state at tap time.
    boolean isExpanded = parent.isGroupExpanded(groupPosition);
    activity.knowledgeAdapter.setSelectedPosition(groupPosition, -1);
    // knowledgeId and knowledgeCode are set for every group tap, even when the screen stays open.
    ScreenZsdEntity.KnopointlistBean bean = (ScreenZsdEntity.KnopointlistBean) activity.knowledgeAdapter.getGroup(groupPosition);
    activity.knowledgeId  = bean.getTitle();
    activity.knowledgeCode = bean.getKnopointno();

    //最底层知识点
    if (bean.getFlag() == 0) {
      Intent intent = activity.getIntent();
      intent.putExtra("zsdname", activity.knowledgeId);
      intent.putExtra("zsdid", String.valueOf(bean.getKnopointid()));
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
      return true;
    }
    if (!isExpanded) {
      //分组未展开时请求子节点数据
      activity.loadKnowledgePoints();
      // ZsdSubscriber reads these; a non-zero selectedPosition makes it attach the reply as
      // children of selectedGroup instead of replacing the top level.
      activity.selectedGroup = groupPosition;
      activity.selectedPosition = 1;
      return true;
    }
    // False leaves the expand or collapse to ExpandableListView.
    return false;
  }

}
