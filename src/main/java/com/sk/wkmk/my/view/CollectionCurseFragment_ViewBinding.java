/*
 * Binds CollectionCurseFragment's grid and empty-state text from the fragment's inflated view,
 * throwing an error with the quoted field description if either id is missing or has the wrong
 * type. unbind nulls both fields and throws if it runs a second time, because the first call
 * clears target.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class CollectionCurseFragment_ViewBinding implements Unbinder {
  private CollectionCurseFragment target;

  @UiThread
  public CollectionCurseFragment_ViewBinding(CollectionCurseFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", LineGridView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionCurseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.empty = null;
  }
}
