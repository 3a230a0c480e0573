/*
 * Handles taps in the major-category row that ScreenXkSubscriber builds. It marks the entry,
 * stores its zydlid as unitId and hides chapterView. It then either loads the next level or clears
 * everything below, and refreshes.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import com.sk.wkmk.home.adapter.MajorHeadAdapter.MajorHeadItemListener;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

class MajorSelectListener implements MajorHeadItemListener {
  final ScreenXkSubscriber parent;
  MajorSelectListener(ScreenXkSubscriber parent) {
    this.parent = parent;
  }

  @Override
  public void onItemClick(ScreenXkEntity.ZydllistBean bean, int position) {
    this.parent.fragment.typeAdapter.setSelectedPosition(position);
    this.parent.fragment.unitId = String.valueOf(bean.getZydlid());
    // sectionId is reset on every tap, so an earlier minor-category choice never outlives a new
    // major category.
    this.parent.fragment.sectionId = "0";
    this.parent.fragment.chapterView.setVisibility(View.GONE);
    // A non-zero id loads units. Id 0, the entry ScreenXkSubscriber inserts at position 0, empties
    // the sort and chapter adapters and resets all six dependent ids to "0".
    if (!"0".equals(this.parent.fragment.unitId)) {
      this.parent.fragment.loadUnits();
    } else {
      if (this.parent.fragment.sortAdapter != null) {
        this.parent.fragment.sortAdapter.clear();
      }

      if (this.parent.fragment.chapterAdapter != null) {
        this.parent.fragment.chapterAdapter.clear();
      }

      this.parent.fragment.unitId = "0";
      this.parent.fragment.sectionId = "0";
      this.parent.fragment.typeId = "0";
      this.parent.fragment.knowledgeId = "0";
      this.parent.fragment.lessonId = "0";
      this.parent.fragment.gradeId = "0";
    }

    this.parent.fragment.refreshListener.onRefresh();
    this.parent.fragment.refresh.measure(0, 0);
    this.parent.fragment.refresh.setRefreshing(true);
  }

  @Override
  public void onViewClick(View view, int position) {
  }
}
