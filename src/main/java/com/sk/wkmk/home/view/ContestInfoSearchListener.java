/*
 * Runs a keyword search when the keyboard sends search, go or a null action: it hides the soft
 * keyboard, stores the trimmed text in the activity, and pushes it to the ContestInfoFragment of
 * the current page and to those of the pages right beside it. Updating the neighbours as well
 * means they already show filtered results when the user swipes to them.
 */
package com.sk.wkmk.home.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class ContestInfoSearchListener implements TextView.OnEditorActionListener {
  final ContestInfoActivity activity;

  ContestInfoSearchListener(ContestInfoActivity contestInfoActivity) {
    activity = contestInfoActivity;
  }

  @Override
  public boolean onEditorAction(TextView v, int i, KeyEvent event) {
    // IME_NULL is the action id an enter key reports when the editor has no action of its own.
    if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_GO || i == EditorInfo.IME_NULL) {
      // 先隐藏键盘
      InputMethodManager imm = (InputMethodManager) v.getContext()
              .getSystemService(Activity.INPUT_METHOD_SERVICE);
      if (imm.isActive()) {
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
      }
      activity.searchKeyword = activity.homeKw.getText().toString().trim();
      ContestInfoFragment fragment = (ContestInfoFragment) activity.pagerAdapter.instantiateItem(activity.mViewPager, activity.mViewPager.getCurrentItem());
      fragment.search(activity.searchKeyword);
      // Page 0 has no left neighbour and the last page has no right one, so these bounds checks
      // skip them.
      if (activity.mViewPager.getCurrentItem() > 0) {
        fragment = (ContestInfoFragment) activity.pagerAdapter.instantiateItem(activity.mViewPager, activity.mViewPager.getCurrentItem() -1);
        if (fragment != null) {
          fragment.search(activity.searchKeyword);
        }
      }
      if (activity.mViewPager.getCurrentItem() < activity.pagerAdapter.getCount() - 1) {
        fragment = (ContestInfoFragment) activity.pagerAdapter.instantiateItem(activity.mViewPager, activity.mViewPager.getCurrentItem() + 1);
        if (fragment != null) {
          fragment.search(activity.searchKeyword);
        }
      }
      // Returning true consumes the action so the editor does not also run its default handling.
      return true;
    }
    return false;
  }
}
