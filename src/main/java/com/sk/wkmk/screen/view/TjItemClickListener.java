/*
 * Handles a tap on a grade row in ScreenTjActivity without closing the screen: the bean is passed
 * to appendGrade, then marked selected in the ScreenTjAdapter, so several grades can be picked in
 * turn.
 */
package com.sk.wkmk.screen.view;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.screen.adapter.ScreenTjAdapter;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

class TjItemClickListener implements AdapterView.OnItemClickListener {

  final ScreenTjActivity activity;

  TjItemClickListener(ScreenTjActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // With App.debugEnabled this can be the "全部" row, whose id is 0.
    ScreenXkEntity.GradelistBean bean = (ScreenXkEntity.GradelistBean) activity.listView.getAdapter().getItem(position);
    activity.appendGrade(bean);
    ((ScreenTjAdapter) activity.listView.getAdapter()).addSelected(bean);
  }

}
