/*
 * ButterKnife binding for Organization1Adapter's ViewHolder. The constructor looks up ten views of
 * a grid row by id and stores them in the holder's fields, and unbind clears them again.
 * ButterKnife.bind(holder, view) finds this class by the holder's class name plus "_ViewBinding",
 * so the name must match the inner class.
 */
package com.sk.wkmk.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class Organization1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Organization1Adapter.ViewHolder target;

  @UiThread
  public Organization1Adapter$ViewHolder_ViewBinding(Organization1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the row layout lacks that id or
    // holds a view of another type, so the layout and these fields must change together.
    target.slt = Utils.findRequiredViewAsType(source, R.id.slt, "field 'slt'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.js = Utils.findRequiredViewAsType(source, R.id.js, "field 'js'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.wk = Utils.findRequiredViewAsType(source, R.id.wk, "field 'wk'", TextView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Organization1Adapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slt = null;
    target.title = null;
    target.xx = null;
    target.view1 = null;
    target.js = null;
    target.view2 = null;
    target.wk = null;
    target.view3 = null;
    target.wd = null;
    target.view4 = null;
  }
}
