/*
 * Returns the tapped entry to the caller: its ZyxllistBean supplies "zyxlname" and "zyxlid", added
 * to the intent that started ScreenZyxlActivity, which is sent back with RESULT_OK before the
 * screen finishes.
 */
package com.sk.wkmk.screen.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.screen.bean.ScreenZyxlEntity;

class ZyxlItemClickListener implements AdapterView.OnItemClickListener {

  final ScreenZyxlActivity activity;

  ZyxlItemClickListener(ScreenZyxlActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ScreenZyxlEntity.ZyxllistBean bean = (ScreenZyxlEntity.ZyxllistBean) activity.listView.getAdapter().getItem(position);
    Intent intent = activity.getIntent();
    intent.putExtra("zyxlname", bean.getZyxlname());
    // Sent as text, so the added "全部" row comes back as "0".
    intent.putExtra("zyxlid", String.valueOf(bean.getZyxlid()));
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

}
