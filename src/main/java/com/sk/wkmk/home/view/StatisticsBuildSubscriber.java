/*
 * Subscriber for the build-statistics request that writes the five build totals into the
 * fragment's text views. onNext casts the parsed result and passes it to showEntity, which first
 * runs the base onNext and then fills the views.
 */
package com.sk.wkmk.home.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.bean.StatisticsEntity;

class StatisticsBuildSubscriber extends NetworkSubscriber {
  final StatisticsBuildFragment fragment;
  StatisticsBuildSubscriber(StatisticsBuildFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object typeData) {
    // The parsed value must be a StatisticsEntity, or the cast throws.
    this.showEntity((StatisticsEntity)typeData);
  }

  public void showEntity(StatisticsEntity typeData) {
    super.onNext(typeData);
    // A null result leaves the text views as they were.
    if (typeData != null) {
      this.fragment.tv1.setText(typeData.getFilm_total());
      this.fragment.tv2.setText(typeData.getFilm_total_hj());
      this.fragment.tv3.setText(typeData.getFilm_total_1());
      this.fragment.tv4.setText(typeData.getFilm_total_2());
      this.fragment.tv5.setText(typeData.getFilm_total_sp());
    }
  }
}
