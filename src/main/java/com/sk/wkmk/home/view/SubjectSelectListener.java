/*
 * Handles taps in the subject row built by ScreenXkSubscriber. It marks the entry, stores its
 * subjectid, resets typeId and hides chapterView. It then empties the version, major-category and
 * chapter rows, either loads sections or resets further ids, and refreshes.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import com.sk.wkmk.home.adapter.SubjectHeadAdapter.SubjectHeadItemListener;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

class SubjectSelectListener implements SubjectHeadItemListener {
  final ScreenXkSubscriber parent;
  SubjectSelectListener(ScreenXkSubscriber parent) {
    this.parent = parent;
  }

  @Override
  public void onItemClick(ScreenXkEntity.SubjectlistBean bean, int position) {
    this.parent.fragment.subjectAdapter.setSelectedPosition(position);
    this.parent.fragment.typeId = "0";
    this.parent.fragment.subjectId = String.valueOf(bean.getSubjectid());
    this.parent.fragment.chapterView.setVisibility(View.GONE);
    if (this.parent.fragment.lessonAdapter != null) {
      this.parent.fragment.lessonAdapter.clearItems();
    }

    if (this.parent.fragment.typeAdapter != null) {
      this.parent.fragment.typeAdapter.clear();
    }

    if (this.parent.fragment.chapterAdapter != null) {
      this.parent.fragment.chapterAdapter.clear();
    }

    // A non-zero subject loads sections. Subject 0, the inserted first entry, instead empties the
    // grade row and resets unitId and sectionId to "0".
    if (!"0".equals(this.parent.fragment.subjectId)) {
      this.parent.fragment.loadSections();
    } else {
      if (this.parent.fragment.knowledgeAdapter != null) {
        this.parent.fragment.knowledgeAdapter.clearItems();
      }

      this.parent.fragment.unitId = "0";
      this.parent.fragment.sectionId = "0";
    }

    // The refresh runs in both branches, after all ids have been updated.
    this.parent.fragment.refreshListener.onRefresh();
    this.parent.fragment.refresh.measure(0, 0);
    this.parent.fragment.refresh.setRefreshing(true);
  }

  @Override
  public void onViewClick(View view, int position) {
  }
}
