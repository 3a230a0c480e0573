/*
 * Connects a TeacherStageGridViewNjAdapter.ViewHolder to the tv TextView of one grid cell, and
 * later disconnects it. The lookup throws if the id is missing or the view is not a TextView.
 * unbind nulls tv and the target, so a second unbind throws.
 */
package com.sk.wkmk.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class TeacherStageGridViewNjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherStageGridViewNjAdapter.ViewHolder target;

  @UiThread
  public TeacherStageGridViewNjAdapter$ViewHolder_ViewBinding(
      TeacherStageGridViewNjAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherStageGridViewNjAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
