/*
 * Receives the parsed version list, puts an id 0 entry at its front and shows it in the fragment's
 * sortList. The list appears as a horizontal row with VersionSelectListener attached and position
 * 0 selected.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.ScreenBbAdapter2;
import com.sk.wkmk.screen.bean.ScreenBbEntity;

import java.util.List;

class ScreenBbSubscriber extends NetworkSubscriber {
  final ClassIficationFragment fragment;

  ScreenBbSubscriber(ClassIficationFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object typeData) {
    this.showBbEntity((ScreenBbEntity)typeData);
  }

  public void showBbEntity(ScreenBbEntity typeData) {
    // super.onNext runs before any check, so the base subscriber also sees null values.
    super.onNext(typeData);
    // A null entity, or a missing or empty list, leaves the current row and lessonAdapter
    // untouched.
    if (typeData != null && typeData.getVersionlist() != null && typeData.getVersionlist().size() > 0) {
      List mdata = typeData.getVersionlist();
      ScreenBbEntity.VersionlistBean b = new ScreenBbEntity.VersionlistBean();
      b.setVersionname("全部版本");
      b.setVersionid(0);
      // Inserts into the entity's own list, so server entries shift by one: [A, B] becomes [0, A,
      // B], and tapping A reports position 1.
      mdata.add(0, b);
      this.fragment.lessonAdapter = new ScreenBbAdapter2(this.fragment.getActivity(), mdata);
      this.fragment.lessonListener = new VersionSelectListener(this);
      this.fragment.lessonAdapter.setOnItemClickListener(this.fragment.lessonListener);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.getActivity());
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      this.fragment.sortList.setLayoutManager(layoutManager);
      this.fragment.sortList.setAdapter(this.fragment.lessonAdapter);
      this.fragment.lessonAdapter.setSelectedPosition(0);
    }

  }
}
