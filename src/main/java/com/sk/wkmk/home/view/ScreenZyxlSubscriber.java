/*
 * Receives the parsed minor-category list, prepends an id 0 entry and shows it in knowledgeList.
 * The list appears as a horizontal row handled by MinorSelectListener, with position 0 selected.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.MinorHeadAdapter;
import com.sk.wkmk.screen.bean.ScreenZyxlEntity;

import java.util.List;

class ScreenZyxlSubscriber extends NetworkSubscriber {
  final ClassIficationFragment fragment;

  ScreenZyxlSubscriber(ClassIficationFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object typeData) {
    this.showZyxlEntity((ScreenZyxlEntity)typeData);
  }

  public void showZyxlEntity(ScreenZyxlEntity typeData) {
    super.onNext(typeData);
    // Only null is rejected; an empty list still yields a one-entry row holding just the id 0
    // entry.
    if (typeData != null && typeData.getZyxllist() != null) {
      List mdata = typeData.getZyxllist();
      ScreenZyxlEntity.ZyxllistBean b = new ScreenZyxlEntity.ZyxllistBean();
      b.setZyxlname("全部专业小类");
      b.setZyxlid(0);
      // Inserts into the entity's own list, so [A, B] becomes [0, A, B].
      mdata.add(0, b);
      // The adapter is stored as sortAdapter, the field that MajorSelectListener,
      // XueduanClickListener and ScreenXkSubscriber clear, even though it is shown in
      // knowledgeList.
      this.fragment.sortAdapter = new MinorHeadAdapter(this.fragment.getActivity(), mdata);
      this.fragment.sortListener = new MinorSelectListener(this);
      this.fragment.sortAdapter.setListener(this.fragment.sortListener);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.getActivity());
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      this.fragment.knowledgeList.setLayoutManager(layoutManager);
      this.fragment.knowledgeList.setAdapter(this.fragment.sortAdapter);
      this.fragment.sortAdapter.setSelectedPosition(0);
    }

  }
}
