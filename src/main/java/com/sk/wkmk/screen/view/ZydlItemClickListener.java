/*
 * Ends the category picker on a row tap: the row's ZydllistBean gives "zydlname" and "zydlid",
 * which are placed on the starting intent and returned with RESULT_OK as the screen finishes.
 */
package com.sk.wkmk.screen.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.screen.bean.ScreenXkEntity;

class ZydlItemClickListener implements AdapterView.OnItemClickListener {

  final ScreenZydlActivity activity;

  ZydlItemClickListener(ScreenZydlActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ScreenXkEntity.ZydllistBean bean = (ScreenXkEntity.ZydllistBean) activity.listView.getAdapter().getItem(position);
    Intent intent = activity.getIntent();
    intent.putExtra("zydlname", bean.getZydlname());
    // ScreenZyxlActivity reads an extra under this same key as its request id.
    intent.putExtra("zydlid", String.valueOf(bean.getZydlid()));
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

}
