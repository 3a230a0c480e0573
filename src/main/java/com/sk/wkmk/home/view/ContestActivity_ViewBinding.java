/*
 * Binds ContestActivity's back, mViewPager and gridView fields to views and routes back-icon
 * clicks to onClick; unbind clears them, once only.
 */
package com.sk.wkmk.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineFillGridView;

public class ContestActivity_ViewBinding implements Unbinder {
  private ContestActivity target;

  private View backView;

  @UiThread
  public ContestActivity_ViewBinding(ContestActivity target) {
    // The one-argument form searches the window's decor view, so it must run after setContentView
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContestActivity_ViewBinding(final ContestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Stored separately so unbind can detach the listener after target.back is nulled.
    backView = view;
    // Debounced, so repeat taps before the first is handled call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", RollPagerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", LineFillGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mViewPager = null;
    target.gridView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
