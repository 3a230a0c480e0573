/*
 * Connects a CollectionGridViewAdapter.ViewHolder to the views of one inflated grid cell, and
 * later disconnects it. The constructor looks up each of the eight child views by id inside the
 * source view and writes it into the matching holder field. unbind nulls those same fields and the
 * stored target, so a second unbind call throws.
 */
package com.sk.wkmk.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class CollectionGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionGridViewAdapter.ViewHolder target;

  @UiThread
  public CollectionGridViewAdapter$ViewHolder_ViewBinding(CollectionGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.js = Utils.findRequiredViewAsType(source, R.id.js, "field 'js'", TextView.class);
    target.wk = Utils.findRequiredViewAsType(source, R.id.wk, "field 'wk'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.box = null;
    target.iv = null;
    target.title = null;
    target.name = null;
    target.school = null;
    target.js = null;
    target.wk = null;
    target.wd = null;
  }
}
