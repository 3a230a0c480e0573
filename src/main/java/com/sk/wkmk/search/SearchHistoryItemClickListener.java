/*
 * Re-runs a search picked from the history list. The chosen tag goes into the box and stored
 * copies of it are deleted. The oldest entry is dropped when ten remain, then the tag is saved
 * again and the activity closes with it.
 */
package com.sk.wkmk.search;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.search.bean.SearchEntity;

import java.util.List;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
  final SearchActivity activity;

  SearchHistoryItemClickListener(SearchActivity activity) { this.activity = activity; }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    List<SearchEntity> entitys = activity.loadHistory();     //获取搜索数据
    String name = activity.historyTags.get(position);     //获取点击到的item的内容
    activity.et.setText(name);    //将得到的内容设置到输入框
    activity.et.setSelection(name.length());    //将光标移到最后
    // Because the text is trimmed after reading it back from the box, the comparison uses the
    // trimmed tag.
    String tag = activity.et.getText().toString().trim();     //去除字符串两端空格
    int size = entitys.size();
    for (int i = 0; i < size; i++) {
      if (tag.equals(entitys.get(i).getTag())) {    //当搜索重复时，顶部
        activity.deleteHistory(entitys.get(i));
        // The size value counts entries left after removal. For example, 10 saved with one match
        // leaves 9, so nothing is evicted below.
        size--;
      }
    }
    // With 10 saved and no match, size stays 10 and entitys.get(0) is deleted before the save.
    if (size >= 10) {    //当搜索条数超多10条时删除最久的一条
      activity.deleteHistory(entitys.get(0));
    }

    activity.saveHistory(tag);

    activity.finishWithKeyword(tag);
  }
}
