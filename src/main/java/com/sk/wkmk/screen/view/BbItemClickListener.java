/*
 * Turns a tap on a version row into the picker's answer: the bean at that adapter position gives
 * its name and id as extras on the intent that started ScreenBbActivity, which is returned with
 * RESULT_OK before the screen closes.
 */
package com.sk.wkmk.screen.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.screen.bean.ScreenBbEntity;

class BbItemClickListener implements AdapterView.OnItemClickListener {

  final ScreenBbActivity activity;

  BbItemClickListener(ScreenBbActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ScreenBbEntity.VersionlistBean bean = (ScreenBbEntity.VersionlistBean) activity.listView.getAdapter().getItem(position);
    Intent intent = activity.getIntent();
    intent.putExtra("bbname", bean.getVersionname());
    // The id is sent as a string, so the added "全部" row arrives as "0".
    intent.putExtra("bbid", String.valueOf(bean.getVersionid()));
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

}
