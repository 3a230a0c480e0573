/*
 * Turns the checked radio button into a sortType code and reloads from page 1.
 */
package com.sk.wkmk.course;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class SortCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final CourseFragment owner;

  SortCheckedListener(CourseFragment owner) {
    this.owner = owner;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.newest:
        owner.sortType = "1";
        break;
      case R.id.score:
        owner.sortType = "2";
        break;
      case R.id.browse:
        owner.sortType = "3";
        break;
      case R.id.collection:
        owner.sortType = "4";
        break;
      case R.id.boutique:
        owner.sortType = "9";
        break;
      // An unknown id keeps the previous sortType, but the list is still reloaded.
      default:
        break;
    }
    // Same sequence as the initial load: reset to page 1, request, then show the spinner.
    owner.refreshListener.onRefresh();
    owner.refresh.measure(0, 0);
    owner.refresh.setRefreshing(true);
  }
}
