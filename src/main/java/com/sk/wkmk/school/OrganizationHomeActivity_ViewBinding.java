/*
 * Binds OrganizationHomeActivity's fields to views by id and can later undo that. The one-argument
 * constructor searches the window's decor view, so setContentView must already have run. Each
 * lookup fails with a message naming the field or method when a view is missing or has the wrong
 * type. The three headers and the back view get debouncing listeners that forward to onClick.
 * unbind nulls the fields, removes those four listeners and throws if it is called twice.
 */
package com.sk.wkmk.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineFillGridView;

public class OrganizationHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrganizationHomeActivity target;

  /**
   * Held only so that unbind can remove the click listeners.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  /**
   * The activity has no field for the back view, so this is the only reference kept to it.
   */
  private View backView;

  @UiThread
  public OrganizationHomeActivity_ViewBinding(OrganizationHomeActivity target) {
    // Uses the whole window's view tree as the search root, which requires the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationHomeActivity_ViewBinding(final OrganizationHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each header is found once, cast into the activity's field, stored here and given its
    // listener, so all of them share one view instance.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new OrganizationHomeClickListener1(this, target));
    target.gv1 = Utils.findRequiredViewAsType(source, R.id.gv1, "field 'gv1'", LineFillGridView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new OrganizationHomeClickListener2(this, target));
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", LineFillGridView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new OrganizationHomeClickListener3(this, target));
    target.gv3 = Utils.findRequiredViewAsType(source, R.id.gv3, "field 'gv3'", LineFillGridView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The message names only the method, because back has no field. A layout without a back view
    // fails at this line.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new OrganizationHomeClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local before the field is cleared, so the fields can still be
    // nulled after the binding is marked as cleared.
    OrganizationHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.gv1 = null;
    target.view1 = null;
    target.tv2 = null;
    target.gv2 = null;
    target.view2 = null;
    target.tv3 = null;
    target.gv3 = null;
    target.view3 = null;
    target.refresh = null;

    // Detaching the listeners removes the path from the views to this binding and to the activity.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
