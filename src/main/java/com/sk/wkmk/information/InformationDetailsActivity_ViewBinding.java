/*
 * Assigns InformationDetailsActivity's back and body views from the layout and clears them in
 * unbind. No click listener is attached here, because the activity sets its own listener on back.
 */
package com.sk.wkmk.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
  private InformationDetailsActivity target;

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.body = null;
  }
}
