/*
 * Binds OrganizationInfoExplainFragment's WebView field from the inflated root, and unbind nulls
 * it once, throwing if called again.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class OrganizationInfoExplainFragment_ViewBinding implements Unbinder {
  private OrganizationInfoExplainFragment target;

  @UiThread
  public OrganizationInfoExplainFragment_ViewBinding(OrganizationInfoExplainFragment target,
      View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view there is not a WebView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationInfoExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
