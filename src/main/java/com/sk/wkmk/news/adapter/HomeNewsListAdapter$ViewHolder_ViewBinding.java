/*
 * Binds the time, title and flag TextViews of a news row holder to views found by id in the row
 * view, and clears them on unbind; a missing id or wrong view type makes the lookup throw.
 */
package com.sk.wkmk.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class HomeNewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNewsListAdapter.ViewHolder target;

  @UiThread
  public HomeNewsListAdapter$ViewHolder_ViewBinding(HomeNewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.flag = null;
  }
}
