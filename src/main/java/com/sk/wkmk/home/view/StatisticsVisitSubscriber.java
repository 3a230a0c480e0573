/*
 * Receives a parsed StatisticsEntity and writes five of its values into the visit fragment's text
 * views, tv1 to tv5.
 */
package com.sk.wkmk.home.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.bean.StatisticsEntity;

class StatisticsVisitSubscriber extends NetworkSubscriber {
  final StatisticsVisitFragment fragment;
  StatisticsVisitSubscriber(StatisticsVisitFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object typeData) {
    this.showEntity((StatisticsEntity)typeData);
  }

  public void showEntity(StatisticsEntity typeData) {
    super.onNext(typeData);
    // super.onNext runs first for every value; a null entity leaves the text views as they were.
    if (typeData != null) {
      this.fragment.tv1.setText(typeData.getNtotal());
      this.fragment.tv2.setText(typeData.getFilm_total_bf());
      this.fragment.tv3.setText(typeData.getNmax());
      this.fragment.tv4.setText(typeData.getNnow());
      this.fragment.tv5.setText(typeData.getNavg());
    }
  }
}
