/*
 * Answers the grade picker when a row is tapped: the row's GradelistBean supplies "njname" and
 * "njid", which go on the starting intent and come back to the caller with RESULT_OK as the screen
 * finishes.
 */
package com.sk.wkmk.screen.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.screen.bean.ScreenNjEntity;

class NjItemClickListener implements AdapterView.OnItemClickListener {

  final ScreenNjActivity activity;

  NjItemClickListener(ScreenNjActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ScreenNjEntity.GradelistBean bean = (ScreenNjEntity.GradelistBean) activity.listView.getAdapter().getItem(position);
    Intent intent = activity.getIntent();
    intent.putExtra("njname", bean.getGradename());
    // String.valueOf keeps the id numeric text, so the added "全部" row returns "0".
    intent.putExtra("njid", String.valueOf(bean.getGradeid()));
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

}
