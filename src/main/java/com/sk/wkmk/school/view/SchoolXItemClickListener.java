/*
 * Returns the tapped area to the screen that started SchoolXActivity for a result, then closes
 * SchoolXActivity.
 */
package com.sk.wkmk.school.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.SchoolAreaListEntity;

class SchoolXItemClickListener implements AdapterView.OnItemClickListener {
  final SchoolXActivity activity;

  SchoolXItemClickListener(SchoolXActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
    SchoolAreaListEntity.ArealistBean areal = (SchoolAreaListEntity.ArealistBean) activity.listView.getAdapter().getItem(position);
    // The launching intent is reused as the result, so any extras it came with travel back along
    // with area and areaid. areaid is sent as text, for example "0" for the leading "全部" row.
    Intent intent=activity.getIntent();
    intent.putExtra("area",areal.getAreaname());
    intent.putExtra("areaid",String.valueOf(areal.getAreaid()));
    // RESULT_OK is set before finish, so the caller receives these extras.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
