/*
 * Receives the stage list decoded from a network response and builds the fragment's horizontal
 * stage selector from it, writing the layout manager, adapter and click listener straight into the
 * fragment's fields. It puts an extra entry with id 0 ahead of the server's entries and selects
 * it. The fragment's isLoading flag gates a refresh: while it is false a delivery only sets it,
 * and later deliveries fire the refresh listener and show the spinner.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.StageHeadAdapter;
import com.sk.wkmk.screen.bean.ScreenXdEntity;

import java.util.List;

class ClassificationSubscriber extends NetworkSubscriber {
  final ClassIficationFragment fragment;

  ClassificationSubscriber(ClassIficationFragment classIficationFragment, Context context) {
    super(context);
    fragment = classIficationFragment;
  }

  @Override
  public void onNext(Object xueduan) {
    showXueduanList((ScreenXdEntity) xueduan);
  }

  public void showXueduanList(ScreenXdEntity xueduan) {
    super.onNext(xueduan);
    if (xueduan != null && xueduan.getXueduanlist() != null) {
      List<ScreenXdEntity.XueduanlistBean> xdList = xueduan.getXueduanlist();
      ScreenXdEntity.XueduanlistBean bean = new ScreenXdEntity.XueduanlistBean();
      bean.setName("全部学段");
      bean.setXueduanid(0);
      // Inserting at index 0 shifts every server entry up by one, so adapter position n holds
      // server entry n-1; this changes the list the entity itself holds.
      xdList.add(0, bean);
      LinearLayoutManager manager = new LinearLayoutManager(fragment.getActivity());
      manager.setOrientation(LinearLayoutManager.HORIZONTAL);
      fragment.semesterList.setLayoutManager(manager);
      fragment.semesterAdapter = new StageHeadAdapter(fragment.getActivity(), xdList);
      fragment.semesterList.setAdapter(fragment.semesterAdapter);
      fragment.semesterListener = new XueduanClickListener(this);
      fragment.semesterAdapter.setListener(fragment.semesterListener);
      // Selects the inserted all-stages entry rather than any server entry.
      fragment.semesterAdapter.setSelectedPosition(0);
      if (fragment.isLoading) {
        fragment.refreshListener.onRefresh();
        fragment.refresh.measure(0, 0);
        fragment.refresh.setRefreshing(true);
      } else {
        fragment.isLoading = true;
      }
    }
  }
}
