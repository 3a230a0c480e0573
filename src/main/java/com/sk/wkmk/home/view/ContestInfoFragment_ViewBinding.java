/*
 * Fills ContestInfoFragment's grid and text view fields from the fragment's inflated root. Binding
 * fails right away if either id is missing or has the wrong view type. unbind nulls both fields
 * and may run only once.
 */
package com.sk.wkmk.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class ContestInfoFragment_ViewBinding implements Unbinder {
  private ContestInfoFragment target;

  @UiThread
  public ContestInfoFragment_ViewBinding(ContestInfoFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", LineGridView.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestInfoFragment target = this.target;
    // A repeated unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.em = null;
  }
}
