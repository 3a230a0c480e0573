/*
 * Picks a knowledge point from a child row: the row is marked selected in knowledgeAdapter, its
 * title and number are copied onto the activity, and the title and id return to the caller as
 * "zsdname" and "zsdid" with RESULT_OK before the screen finishes.
 */
package com.sk.wkmk.screen.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.sk.wkmk.screen.bean.ScreenZsdEntity;

class ZsdChildClickListener implements ExpandableListView.OnChildClickListener {

  final ScreenZsdActivity activity;

  ZsdChildClickListener(ScreenZsdActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    activity.knowledgeAdapter.setSelectedPosition(groupPosition, childPosition);
    ScreenZsdEntity.KnopointlistBean bean = (ScreenZsdEntity.KnopointlistBean) activity.knowledgeAdapter.getChild(groupPosition, childPosition);
    // knowledgeId receives the title, not the id; the numeric id only goes into the extra.
    activity.knowledgeId  = bean.getTitle();
    activity.knowledgeCode = bean.getKnopointno();

    Intent intent = activity.getIntent();
    intent.putExtra("zsdname", activity.knowledgeId);
    intent.putExtra("zsdid", String.valueOf(bean.getKnopointid()));
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();

    // True tells ExpandableListView the click is fully handled.
    return true;
  }

}
