/*
 * Connects EditTeacherStageActivity's annotated fields to views in its layout and routes clicks on
 * back, reset and determine to its onClick. The constructor looks up every view under a source
 * root and casts each one to its field's type. It attaches a debouncing listener to the three
 * clickable views and keeps them so unbind can detach them later. unbind clears the target's
 * fields and listeners, and a binding may be unbound only once.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.FillGridView;

public class EditTeacherStageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also serves as the still-bound flag.
   */
  private EditTeacherStageActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewBack;

  private View viewReset;

  private View viewDetermine;

  @UiThread
  public EditTeacherStageActivity_ViewBinding(EditTeacherStageActivity target) {
    // Uses the window's decor view as root, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTeacherStageActivity_ViewBinding(final EditTeacherStageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and puts this description into the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one call; a wrong type throws with
    // the field name in the message.
    target.xk = Utils.findRequiredViewAsType(source, R.id.xk, "field 'xk'", TextView.class);
    target.gvXk = Utils.findRequiredViewAsType(source, R.id.gv_xk, "field 'gvXk'", FillGridView.class);
    target.nj = Utils.findRequiredViewAsType(source, R.id.nj, "field 'nj'", TextView.class);
    target.gvNj = Utils.findRequiredViewAsType(source, R.id.gv_nj, "field 'gvNj'", FillGridView.class);
    target.fold1 = Utils.findRequiredViewAsType(source, R.id.fold1, "field 'fold1'", LinearLayout.class);
    target.bb = Utils.findRequiredViewAsType(source, R.id.bb, "field 'bb'", TextView.class);
    target.gvBb = Utils.findRequiredViewAsType(source, R.id.gv_bb, "field 'gvBb'", FillGridView.class);
    target.fold2 = Utils.findRequiredViewAsType(source, R.id.fold2, "field 'fold2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onClick'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    viewDetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTeacherStageActivity target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xk = null;
    target.gvXk = null;
    target.nj = null;
    target.gvNj = null;
    target.fold1 = null;
    target.bb = null;
    target.gvBb = null;
    target.fold2 = null;
    target.reset = null;
    target.determine = null;

    // Removing the listeners stops these views from referencing the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;
  }
}
