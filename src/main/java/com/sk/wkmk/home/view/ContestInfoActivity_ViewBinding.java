/*
 * Fills ContestInfoActivity's view fields with the views found by id under a source view and
 * attaches a click listener to the back view. unbind reverses both steps. The back view is also
 * kept in this binding so unbind can detach its listener after the activity's field is cleared. A
 * binding can be cleared only once.
 */
package com.sk.wkmk.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ContestInfoActivity_ViewBinding implements Unbinder {
  private ContestInfoActivity target;

  private View backView;

  @UiThread
  public ContestInfoActivity_ViewBinding(ContestInfoActivity target) {
    // Activity variant: it searches the whole window's decor view, so setContentView must already
    // have run and every bound id must be in that content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContestInfoActivity_ViewBinding(final ContestInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, and castView
    // throws if the view is not an ImageView. Either way a bad layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new ContestInfoActivityClickListener(this, target));
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", TabLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.homeKw = Utils.findRequiredViewAsType(source, R.id.homeKw, "field 'homeKw'", EditText.class);
    target.searchHome = Utils.findRequiredViewAsType(source, R.id.searchHome, "field 'searchHome'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestInfoActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing, because the first call nulls
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mTab = null;
    target.iv = null;
    target.homeKw = null;
    target.searchHome = null;
    target.mViewPager = null;

    // Detaching the listener drops the view's reference to the listener object, which was built
    // with the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
