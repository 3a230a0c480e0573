/*
 * Fills the fragment's grid and empty-text fields from its inflated layout and empties them again
 * on unbind, which may run only once.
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

public class OrganizationInfoSchoolFragment_ViewBinding implements Unbinder {
  private OrganizationInfoSchoolFragment target;

  @UiThread
  public OrganizationInfoSchoolFragment_ViewBinding(OrganizationInfoSchoolFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, so a layout change fails at
    // bind time.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", LineGridView.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationInfoSchoolFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.em = null;
  }
}
