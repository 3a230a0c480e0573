/*
 * Handles taps in the minor-category row built by ScreenZyxlSubscriber: it marks the entry, stores
 * its zyxlid as sectionId and starts a refresh.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import com.sk.wkmk.home.adapter.MinorHeadAdapter.MinorHeadItemListener;
import com.sk.wkmk.screen.bean.ScreenZyxlEntity;

class MinorSelectListener implements MinorHeadItemListener {
  final ScreenZyxlSubscriber parent;
  MinorSelectListener(ScreenZyxlSubscriber parent) {
    this.parent = parent;
  }

  @Override
  public void onItemClick(ScreenZyxlEntity.ZyxllistBean bean, int position) {
    this.parent.fragment.sortAdapter.setSelectedPosition(position);
    // Tapping the inserted first entry stores "0", because its zyxlid is 0.
    this.parent.fragment.sectionId = String.valueOf(bean.getZyxlid());
    this.parent.fragment.refreshListener.onRefresh();
    this.parent.fragment.refresh.measure(0, 0);
    this.parent.fragment.refresh.setRefreshing(true);
  }

  @Override
  public void onViewClick(View view, int position) {
  }
}
