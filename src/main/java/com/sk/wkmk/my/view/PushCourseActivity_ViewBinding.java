/*
 * Binds PushCourseActivity's back button, grid, refresh layout and em text from a view tree, and
 * clears them again on unbind. Only back gets a click listener, so it alone is kept in backView to
 * be detached later. A second call to unbind throws IllegalStateException.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class PushCourseActivity_ViewBinding implements Unbinder {
  private PushCourseActivity target;

  private View backView;

  @UiThread
  public PushCourseActivity_ViewBinding(PushCourseActivity target) {
    // findRequiredView throws when an id is absent, so this must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushCourseActivity_ViewBinding(final PushCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new PushCourseClickListener(this, target));
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", LineGridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mGridView = null;
    target.refresh = null;
    target.em = null;

    // The listener references the binding and the target, so it is detached before backView is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
