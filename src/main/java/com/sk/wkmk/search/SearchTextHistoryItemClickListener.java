/*
 * Replays a text search chosen from history. The picked name fills the box and stored entries with
 * that name are removed. The oldest goes once ten or more remain, then the name is saved and the
 * activity finishes with it.
 */
package com.sk.wkmk.search;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.search.bean.SearchTextEntity;

import java.util.List;

class SearchTextHistoryItemClickListener implements AdapterView.OnItemClickListener {
  final com.sk.wkmk.search.SearchTextActivity activity;

  SearchTextHistoryItemClickListener(com.sk.wkmk.search.SearchTextActivity activity) { this.activity = activity; }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    List<SearchTextEntity> entitys = activity.loadHistory();//获取搜索数据
    String name = activity.historyNames.get(position);//获取点击到的item的内容
    activity.et.setText(name);//将得到的内容设置到输入框
    activity.et.setSelection(name.length());//将光标移到最后
    // Trimming after reading back the box means both comparison and saving use the trimmed name.
    String key = activity.et.getText().toString().trim();
    int size = entitys.size();
    for (int i = 0; i < size; i++) {
      if (key.equals(entitys.get(i).getName())) {    //当搜索重复时，顶部
        activity.removeEntity(entitys.get(i));
        size--;
      }
    }
    // For example, 11 stored with one matching the key leaves size 10, so entitys.get(0) is still
    // removed.
    if (size >= 10) {    //当搜索条数超多10条时删除最久的一条
      activity.removeEntity(entitys.get(0));
    }
    activity.saveKeyword(key);
    activity.finishWithKeyword(key);
  }
}
