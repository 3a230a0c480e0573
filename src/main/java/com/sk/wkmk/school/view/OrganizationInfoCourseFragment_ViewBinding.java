/*
 * Binds OrganizationInfoCourseFragment's grid and em fields from the fragment's inflated root
 * view, and unbind sets both back to null exactly once. No click listeners are attached.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class OrganizationInfoCourseFragment_ViewBinding implements Unbinder {
  private OrganizationInfoCourseFragment target;

  @UiThread
  public OrganizationInfoCourseFragment_ViewBinding(OrganizationInfoCourseFragment target,
      View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", LineGridView.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationInfoCourseFragment target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.em = null;
  }
}
