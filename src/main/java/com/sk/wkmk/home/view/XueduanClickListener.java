/*
 * Handles taps in the stage row. It marks the entry, stores its xueduanid as semesterId and resets
 * unitId, subjectId and chapterId. It then either loads chapters or empties the subject and grade
 * rows, empties every lower row, and refreshes.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import com.sk.wkmk.home.adapter.StageHeadAdapter.StageHeadItemListener;
import com.sk.wkmk.screen.bean.ScreenXdEntity;

class XueduanClickListener implements StageHeadItemListener {
  final ClassificationSubscriber holder;
  XueduanClickListener(ClassificationSubscriber holder) {
    this.holder = holder;
  }

  @Override
  public void onItemClick(ScreenXdEntity.XueduanlistBean bean, int position) {
    this.holder.fragment.semesterAdapter.setSelectedPosition(position);
    this.holder.fragment.semesterId = String.valueOf(bean.getXueduanid());
    this.holder.fragment.unitId = "0";
    this.holder.fragment.subjectId = "0";
    this.holder.fragment.chapterId = "0";
    // Chapters load only when dlId is "1" and the stage is non-zero. For example, dlId "1" with
    // stage "0", or any dlId other than "1", takes the clearing branch.
    if ("1".equals(this.holder.fragment.dlId) && !"0".equals(this.holder.fragment.semesterId)) {
      this.holder.fragment.loadChapters();
    } else {
      if (this.holder.fragment.subjectAdapter != null) {
        this.holder.fragment.subjectAdapter.clear();
      }

      if (this.holder.fragment.gradeAdapter != null) {
        this.holder.fragment.gradeAdapter.clear();
      }
    }

    // These clears run on both branches, so the grade, version, chapter, major-category and
    // minor-category rows always start empty after a stage change.
    if (this.holder.fragment.knowledgeAdapter != null) {
      this.holder.fragment.knowledgeAdapter.clearItems();
    }

    if (this.holder.fragment.lessonAdapter != null) {
      this.holder.fragment.lessonAdapter.clearItems();
    }

    if (this.holder.fragment.chapterAdapter != null) {
      this.holder.fragment.chapterAdapter.clear();
    }

    if (this.holder.fragment.typeAdapter != null) {
      this.holder.fragment.typeAdapter.clear();
    }

    if (this.holder.fragment.sortAdapter != null) {
      this.holder.fragment.sortAdapter.clear();
    }

    // The refresh comes last, after every id and row has been reset.
    this.holder.fragment.refreshListener.onRefresh();
    this.holder.fragment.refresh.measure(0, 0);
    this.holder.fragment.refresh.setRefreshing(true);

  }

  @Override
  public void onViewClick(View view, int position) {


  }
}
