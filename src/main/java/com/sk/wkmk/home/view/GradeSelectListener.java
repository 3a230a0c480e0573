/*
 * Handles taps in the grade header: it marks the tapped position, stores its gradeid as the
 * fragment's chapterId and starts a refresh.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import com.sk.wkmk.home.adapter.GradeHeadAdapter.GradeHeadItemListener;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

class GradeSelectListener implements GradeHeadItemListener {
  final ClassIficationFragment fragment;

  GradeSelectListener(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(ScreenXkEntity.GradelistBean bean, int position) {
    this.fragment.gradeAdapter.setSelectedPosition(position);
    this.fragment.chapterId = String.valueOf(bean.getGradeid());
    // chapterId is written before onRefresh, so the reload can already read the new grade.
    this.fragment.refreshListener.onRefresh();
    this.fragment.refresh.measure(0, 0);
    this.fragment.refresh.setRefreshing(true);
  }

  @Override
  public void onViewClick(View view, int position) {
  }
}
