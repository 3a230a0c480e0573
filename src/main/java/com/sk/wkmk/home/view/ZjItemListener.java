/*
 * Handles taps in the chapter row. It either opens ScreenZjActivity for result, passing gradeId as
 * "version" with request code 1001, or resets the chapter choice and refreshes.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;

import com.sk.wkmk.home.adapter.TextHeadAdapter.TextHeadItemListener;
import com.sk.wkmk.screen.view.ScreenZjActivity;

class ZjItemListener implements TextHeadItemListener {

  final ClassIficationFragment fragment;

  ZjItemListener(ClassIficationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(String item, int position) {
    // With a single item, every tap opens the picker. With more items, position 0 resets lessonId
    // to "0" and refreshes, while any other position opens the picker: with three items, position
    // 0 refreshes and position 2 opens the picker.
    if (this.fragment.chapterAdapter.getItemCount() == 1) {
      Intent intent = new Intent(this.fragment.getActivity(), ScreenZjActivity.class);
      intent.putExtra("version", this.fragment.gradeId);
      this.fragment.startActivityForResult(intent, 1001);
    } else if (position == 0) {
      this.fragment.lessonId = "0";
      this.fragment.chapterAdapter.setSelectedPosition(0);
      this.fragment.refreshListener.onRefresh();
      this.fragment.refresh.measure(0, 0);
      this.fragment.refresh.setRefreshing(true);
    } else {
      Intent intent = new Intent(this.fragment.getActivity(), ScreenZjActivity.class);
      intent.putExtra("version", this.fragment.gradeId);
      this.fragment.startActivityForResult(intent, 1001);
    }

  }

  @Override
  public void onViewClick(View view, int position) {
  }
}
