/*
 * Handles taps in the version row built by ScreenBbSubscriber: it stores the versionid as gradeId,
 * resets lessonId, refreshes, then shows or clears the chapter filter.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import com.sk.wkmk.home.adapter.ScreenBbAdapter2.OnItemClickListener;
import com.sk.wkmk.screen.bean.ScreenBbEntity;

class VersionSelectListener implements OnItemClickListener {
  final ScreenBbSubscriber parent;
  VersionSelectListener(ScreenBbSubscriber parent) {
    this.parent = parent;
  }

  @Override
  public void onItemClick(ScreenBbEntity.VersionlistBean bean, int position) {
    this.parent.fragment.lessonAdapter.setSelectedPosition(position);
    this.parent.fragment.gradeId = String.valueOf(bean.getVersionid());
    this.parent.fragment.lessonId = "0";
    // The refresh starts before the chapter filter is updated, with lessonId already set to "0".
    this.parent.fragment.refreshListener.onRefresh();
    this.parent.fragment.refresh.measure(0, 0);
    this.parent.fragment.refresh.setRefreshing(true);
    // Version 0, the inserted first entry, empties the chapter row; any other version calls
    // showChapterFilter.
    if ("0".equals(this.parent.fragment.gradeId)) {
      if (this.parent.fragment.chapterAdapter != null) {
        this.parent.fragment.chapterAdapter.clear();
      }
    } else {
      this.parent.fragment.showChapterFilter();
    }

  }

  @Override
  public void onItemViewClick(View view, int position) {

  }
}
