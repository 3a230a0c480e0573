/*
 * Receives the parsed grade list and frames it with an id 0 entry in front and an id 999 entry at
 * the end. It shows the result in unitList as a horizontal row handled by GradeListener, with
 * position 0 selected.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.ScreenNjAdapter2;
import com.sk.wkmk.screen.bean.ScreenNjEntity;

import java.util.List;

class ScreenNjSubscriber extends NetworkSubscriber {
  final ClassIficationFragment fragment;

  ScreenNjSubscriber(ClassIficationFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object typeData) {
    this.showNjEntity((ScreenNjEntity)typeData);
  }

  public void showNjEntity(ScreenNjEntity typeData) {
    // super.onNext runs before the null check, so the base subscriber also sees null values.
    super.onNext(typeData);
    // Unlike the version list, an empty grade list still produces a row: [] becomes [0, 999].
    if (typeData != null && typeData.getGradelist() != null) {
      List mdata = typeData.getGradelist();
      ScreenNjEntity.GradelistBean bean = new ScreenNjEntity.GradelistBean();
      bean.setGradename("全部教材");
      bean.setGradeid(0);
      mdata.add(0, bean);
      ScreenNjEntity.GradelistBean bean1 = new ScreenNjEntity.GradelistBean();
      bean1.setGradename("知识点");
      bean1.setGradeid(999);
      // Appending at mdata.size() puts 999 last: [A, B] becomes [0, A, B, 999]. GradeListener
      // routes that id to ScreenZsdActivity.
      mdata.add(mdata.size(), bean1);
      this.fragment.knowledgeAdapter = new ScreenNjAdapter2(this.fragment.getActivity(), mdata);
      this.fragment.knowledgeListener = new GradeListener(this);
      this.fragment.knowledgeAdapter.setOnItemClickListener(this.fragment.knowledgeListener);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.getActivity());
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      this.fragment.unitList.setLayoutManager(layoutManager);
      this.fragment.unitList.setAdapter(this.fragment.knowledgeAdapter);
      this.fragment.knowledgeAdapter.setSelectedPosition(0);
    }

  }
}
