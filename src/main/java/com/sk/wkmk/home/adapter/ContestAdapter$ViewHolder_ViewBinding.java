/*
 * Fills and clears the three view fields of ContestAdapter.ViewHolder, matching each field to a
 * layout id. ButterKnife.bind in that holder's constructor finds this class by its name, and
 * unbind later drops the references.
 */
package com.sk.wkmk.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ContestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContestAdapter.ViewHolder target;

  @UiThread
  public ContestAdapter$ViewHolder_ViewBinding(ContestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name goes into that error message.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.title = null;
    target.time = null;
  }
}
