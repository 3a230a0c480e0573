/*
 * Receives one parsed page of courses, shows it in the owner's grid, and ends the owner's loading
 * state. Page 1 replaces the adapter and later pages append to it, so paging relies on page 1
 * having loaded first.
 */
package com.sk.wkmk.course;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

class CourseListSubscriber extends NetworkSubscriber {
  final CourseFragment owner;

  CourseListSubscriber(CourseFragment owner, Context context) {
    super(context);
    this.owner = owner;
  }

  @Override public void onNext(Object result) {
    handleResult((CourseListEntity) result);
  }

  public void handleResult(CourseListEntity result) {
    super.onNext(result);
    // A null result or list leaves the grid unchanged, but onCompleted still clears the loading
    // state.
    if (result == null || result.getFilmlist() == null) return;
    List<CourseComEntity> filmlist = result.getFilmlist();
    if (owner.pageIndex == 1) {
      owner.gridAdapter = new CourseGridViewAdapter(owner.getActivity(), filmlist);
      owner.mGridView.setAdapter(owner.gridAdapter);
    } else {
      owner.gridAdapter.appendCourses(filmlist);
    }
    // 返回不足10条时不再加载下一页
    if (filmlist.size() < 10) owner.hasMorePages = false;
  }

  @Override public void onCompleted() {
    super.onCompleted();
    owner.requesting = false;
    owner.refresh.setRefreshing(false);
    // Set after the first load, so the empty view does not show before any data has arrived.
    owner.mGridView.setEmptyView(owner.em);
  }
}
