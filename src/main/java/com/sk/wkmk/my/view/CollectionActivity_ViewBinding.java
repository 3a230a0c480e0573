/*
 * Connects CollectionActivity's annotated fields to views in its layout and gives each of the five
 * clickable views its own click listener object. Lookups go through ButterKnife's Utils, which
 * throws an error carrying the quoted description if an id is missing or the view has the wrong
 * type, so a layout mismatch shows up at bind time. unbind reverses this work: it nulls the
 * activity's view fields, detaches each listener and drops the held views, and it may run only
 * once.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * These views are kept here so unbind can still remove their listeners after the target's own
   * fields have been set to null.
   */
  private View backView;
  private View selectView;
  private View cancelView;
  private View operationView;
  private View scBackView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Starts the search from the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener is built from this binding and the target. The same pattern repeats for select,
    // cancel, operation and scBack, each with its own listener class.
    view.setOnClickListener(new CollectionClickListener(this,target));
    // top has no click handling, so it is looked up and cast in one step, as are menu, tabLayout
    // and mViewPager.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onClick'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    selectView = view;
    view.setOnClickListener(new CollectionClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CollectionClickListener2(this,target));
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.operation, "field 'operation' and method 'onClick'");
    target.operation = Utils.castView(view, R.id.operation, "field 'operation'", TextView.class);
    operationView = view;
    view.setOnClickListener(new CollectionClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.scBack, "field 'scBack' and method 'onClick'");
    target.scBack = Utils.castView(view, R.id.scBack, "field 'scBack'", ImageView.class);
    scBackView = view;
    view.setOnClickListener(new CollectionClickListener4(this,target));
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Guards against a second call: the first unbind sets target to null, so calling again throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.top = null;
    target.select = null;
    target.cancel = null;
    target.menu = null;
    target.operation = null;
    target.scBack = null;
    target.tabLayout = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    operationView.setOnClickListener(null);
    operationView = null;
    scBackView.setOnClickListener(null);
    scBackView = null;
  }
}
