/*
 * Looks up WebConnectActivity's back button and WebView and assigns them to its fields. No
 * listeners are attached here; unbind nulls both fields and throws if called twice.
 */
package com.sk.wkmk.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class WebConnectActivity_ViewBinding implements Unbinder {
  private WebConnectActivity target;

  @UiThread
  public WebConnectActivity_ViewBinding(WebConnectActivity target) {
    // Uses the decor view, so both ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebConnectActivity_ViewBinding(WebConnectActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebConnectActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.body = null;
  }
}
