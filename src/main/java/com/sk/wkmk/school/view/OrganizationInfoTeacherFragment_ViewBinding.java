/*
 * Fills the fragment's list and empty-text fields from its inflated layout and empties them again
 * on unbind, which may run only once.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class OrganizationInfoTeacherFragment_ViewBinding implements Unbinder {
  private OrganizationInfoTeacherFragment target;

  @UiThread
  public OrganizationInfoTeacherFragment_ViewBinding(OrganizationInfoTeacherFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, so a layout change fails at
    // bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationInfoTeacherFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.em = null;
  }
}
