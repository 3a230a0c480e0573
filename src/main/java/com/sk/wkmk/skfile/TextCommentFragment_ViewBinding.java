/*
 * Binds the ten views of TextCommentFragment's layout to its fields by id and clears them on
 * unbind. It attaches no click listeners and has no single-argument constructor, so the caller
 * must pass the inflated root view.
 */
package com.sk.wkmk.skfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class TextCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; null signals the bindings were already
   * cleared.
   */
  private TextCommentFragment target;

  @UiThread
  public TextCommentFragment_ViewBinding(TextCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the layout must hold all ten views with these types.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    target.xz = Utils.findRequiredViewAsType(source, R.id.xz, "field 'xz'", TextView.class);
    target.pf = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
    target.cfz = Utils.findRequiredViewAsType(source, R.id.cfz, "field 'cfz'", TextView.class);
    target.slt = Utils.findRequiredViewAsType(source, R.id.slt, "field 'slt'", ImageView.class);
    target.zz = Utils.findRequiredViewAsType(source, R.id.zz, "field 'zz'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated unbind fails at the check above.
    this.target = null;

    target.ll = null;
    target.sc = null;
    target.xz = null;
    target.pf = null;
    target.cfz = null;
    target.slt = null;
    target.zz = null;
    target.sn = null;
    target.title = null;
    target.body = null;
  }
}
