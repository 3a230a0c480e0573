/*
 * Binds ScreenZsdActivity's back button and expandable list from a root view and routes back
 * clicks through ZsdBackClickListener. unbind releases both fields and the listener, and it may
 * run only once.
 */
package com.sk.wkmk.screen.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ScreenZsdActivity_ViewBinding implements Unbinder {
  private ScreenZsdActivity target;

  private View backView;

  @UiThread
  public ScreenZsdActivity_ViewBinding(ScreenZsdActivity target) {
    // Uses the window's decor view as the root, so this constructor belongs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenZsdActivity_ViewBinding(final ScreenZsdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ZsdBackClickListener(this, target));
    target.chapterGroup = Utils.findRequiredViewAsType(source, R.id.chapterGroup, "field 'chapterGroup'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenZsdActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.chapterGroup = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
