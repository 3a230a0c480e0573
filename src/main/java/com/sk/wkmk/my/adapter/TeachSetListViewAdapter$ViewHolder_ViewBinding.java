/*
 * Connects a TeachSetListViewAdapter.ViewHolder to the four TextViews of one inflated row, and
 * later disconnects it. Each lookup in the constructor throws if the id is missing or the view is
 * not a TextView. unbind nulls the four fields and the stored target, so calling it twice throws.
 */
package com.sk.wkmk.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class TeachSetListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachSetListViewAdapter.ViewHolder target;

  @UiThread
  public TeachSetListViewAdapter$ViewHolder_ViewBinding(TeachSetListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.xk = Utils.findRequiredViewAsType(source, R.id.xk, "field 'xk'", TextView.class);
    target.nj = Utils.findRequiredViewAsType(source, R.id.nj, "field 'nj'", TextView.class);
    target.bb = Utils.findRequiredViewAsType(source, R.id.bb, "field 'bb'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachSetListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xk = null;
    target.nj = null;
    target.bb = null;
    target.del = null;
  }
}
