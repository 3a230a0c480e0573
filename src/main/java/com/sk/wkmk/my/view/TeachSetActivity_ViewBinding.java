/*
 * Connects the widgets of a TeachSetActivity's view tree to the activity's fields and routes
 * clicks on eleven of them to the activity's onClick method. The constructor looks up each id
 * under a root view, casts it to the field's widget type and assigns it. The back arrow and the
 * ten rows set1 to set10 also get a debouncing click listener, and each is kept in a field of this
 * object. unbind() reverses this: it nulls every widget field on the activity, detaches those
 * listeners and drops the activity reference. It must therefore follow construction and may run
 * only once.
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

public class TeachSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind(), which is how a second
   * unbind() is detected.
   */
  private TeachSetActivity target;

  /**
   * The eleven views that received click listeners, kept here so unbind() can detach exactly those
   * listeners without looking the views up again.
   */
  private View viewBack;
  private View viewSet1;
  private View viewSet2;
  private View viewSet3;
  private View viewSet4;
  private View viewSet5;
  private View viewSet6;
  private View viewSet7;
  private View viewSet8;
  private View viewSet9;
  private View viewSet10;

  /**
   * Binds against the window's decor view, so every id must be findable anywhere in the activity's
   * whole window hierarchy. The window must already exist when this runs.
   */
  @UiThread
  public TeachSetActivity_ViewBinding(TeachSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, for cases where the widgets live under something other
   * than the decor view.
   */
  @UiThread
  public TeachSetActivity_ViewBinding(final TeachSetActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget so the same View object can be cast into the activity
    // field, remembered in this binder and given a listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source. The quoted
    // description is only used in that error message. Binding therefore fails fast on a layout
    // that lacks any of these ids.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The DebouncingOnClickListener drops a click that arrives while a previous click is still
    // being handled. A quick double tap on back or a row therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to the same onClick, so that method must tell the source
        // apart by the clicked view, for example by its id.
        target.onClick(p0);
      }
    });
    // Display-only widgets use findRequiredViewAsType, which finds and casts in one step. They get
    // no listener and need no field here.
    target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
    target.set1XK = Utils.findRequiredViewAsType(source, R.id.set1XK, "field 'set1XK'", TextView.class);
    target.set1Nj = Utils.findRequiredViewAsType(source, R.id.set1Nj, "field 'set1Nj'", TextView.class);
    // Each row follows the same pattern: the row's Xk and Nj text views are bound first, then the
    // row layout itself becomes clickable. A row id that is not a LinearLayout makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.set1, "field 'set1' and method 'onClick'");
    target.set1 = Utils.castView(view, R.id.set1, "field 'set1'", LinearLayout.class);
    viewSet1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows 2 to 10 repeat row 1 exactly with their own ids. Adding a row means adding its text
    // fields, its layout field, a viewSetN field and the matching lines in unbind().
    target.set2Xk = Utils.findRequiredViewAsType(source, R.id.set2Xk, "field 'set2Xk'", TextView.class);
    target.set2Nj = Utils.findRequiredViewAsType(source, R.id.set2Nj, "field 'set2Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set2, "field 'set2' and method 'onClick'");
    target.set2 = Utils.castView(view, R.id.set2, "field 'set2'", LinearLayout.class);
    viewSet2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set3Xk = Utils.findRequiredViewAsType(source, R.id.set3Xk, "field 'set3Xk'", TextView.class);
    target.set3Nj = Utils.findRequiredViewAsType(source, R.id.set3Nj, "field 'set3Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set3, "field 'set3' and method 'onClick'");
    target.set3 = Utils.castView(view, R.id.set3, "field 'set3'", LinearLayout.class);
    viewSet3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set4Xk = Utils.findRequiredViewAsType(source, R.id.set4Xk, "field 'set4Xk'", TextView.class);
    target.set4Nj = Utils.findRequiredViewAsType(source, R.id.set4Nj, "field 'set4Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set4, "field 'set4' and method 'onClick'");
    target.set4 = Utils.castView(view, R.id.set4, "field 'set4'", LinearLayout.class);
    viewSet4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set5Xk = Utils.findRequiredViewAsType(source, R.id.set5Xk, "field 'set5Xk'", TextView.class);
    target.set5Nj = Utils.findRequiredViewAsType(source, R.id.set5Nj, "field 'set5Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set5, "field 'set5' and method 'onClick'");
    target.set5 = Utils.castView(view, R.id.set5, "field 'set5'", LinearLayout.class);
    viewSet5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set6Xk = Utils.findRequiredViewAsType(source, R.id.set6Xk, "field 'set6Xk'", TextView.class);
    target.set6Nj = Utils.findRequiredViewAsType(source, R.id.set6Nj, "field 'set6Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set6, "field 'set6' and method 'onClick'");
    target.set6 = Utils.castView(view, R.id.set6, "field 'set6'", LinearLayout.class);
    viewSet6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set7Xk = Utils.findRequiredViewAsType(source, R.id.set7Xk, "field 'set7Xk'", TextView.class);
    target.set7Nj = Utils.findRequiredViewAsType(source, R.id.set7Nj, "field 'set7Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set7, "field 'set7' and method 'onClick'");
    target.set7 = Utils.castView(view, R.id.set7, "field 'set7'", LinearLayout.class);
    viewSet7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set8Xk = Utils.findRequiredViewAsType(source, R.id.set8Xk, "field 'set8Xk'", TextView.class);
    target.set8Nj = Utils.findRequiredViewAsType(source, R.id.set8Nj, "field 'set8Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set8, "field 'set8' and method 'onClick'");
    target.set8 = Utils.castView(view, R.id.set8, "field 'set8'", LinearLayout.class);
    viewSet8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set9Xk = Utils.findRequiredViewAsType(source, R.id.set9Xk, "field 'set9Xk'", TextView.class);
    target.set9Nj = Utils.findRequiredViewAsType(source, R.id.set9Nj, "field 'set9Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set9, "field 'set9' and method 'onClick'");
    target.set9 = Utils.castView(view, R.id.set9, "field 'set9'", LinearLayout.class);
    viewSet9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set10Xk = Utils.findRequiredViewAsType(source, R.id.set10Xk, "field 'set10Xk'", TextView.class);
    target.set10Nj = Utils.findRequiredViewAsType(source, R.id.set10Nj, "field 'set10Nj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set10, "field 'set10' and method 'onClick'");
    target.set10 = Utils.castView(view, R.id.set10, "field 'set10'", LinearLayout.class);
    viewSet10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Bb text views of all ten rows are bound last and are not clickable. They are cleared in
    // unbind() along with the other fields.
    target.set1Bb = Utils.findRequiredViewAsType(source, R.id.set1Bb, "field 'set1Bb'", TextView.class);
    target.set2Bb = Utils.findRequiredViewAsType(source, R.id.set2Bb, "field 'set2Bb'", TextView.class);
    target.set3Bb = Utils.findRequiredViewAsType(source, R.id.set3Bb, "field 'set3Bb'", TextView.class);
    target.set4Bb = Utils.findRequiredViewAsType(source, R.id.set4Bb, "field 'set4Bb'", TextView.class);
    target.set5Bb = Utils.findRequiredViewAsType(source, R.id.set5Bb, "field 'set5Bb'", TextView.class);
    target.set6Bb = Utils.findRequiredViewAsType(source, R.id.set6Bb, "field 'set6Bb'", TextView.class);
    target.set7Bb = Utils.findRequiredViewAsType(source, R.id.set7Bb, "field 'set7Bb'", TextView.class);
    target.set8Bb = Utils.findRequiredViewAsType(source, R.id.set8Bb, "field 'set8Bb'", TextView.class);
    target.set9Bb = Utils.findRequiredViewAsType(source, R.id.set9Bb, "field 'set9Bb'", TextView.class);
    target.set10Bb = Utils.findRequiredViewAsType(source, R.id.set10Bb, "field 'set10Bb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachSetActivity target = this.target;
    // A second call fails instead of silently passing, because this.target is already null.
    // Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, using the local copy. An exception part way
    // through still leaves the binder marked as unbound.
    this.target = null;

    // Nulling every widget field lets the view tree be released. Any activity code that touches
    // these fields after unbind() gets a NullPointerException.
    target.back = null;
    target.preservation = null;
    target.set1XK = null;
    target.set1Nj = null;
    target.set1 = null;
    target.set2Xk = null;
    target.set2Nj = null;
    target.set2 = null;
    target.set3Xk = null;
    target.set3Nj = null;
    target.set3 = null;
    target.set4Xk = null;
    target.set4Nj = null;
    target.set4 = null;
    target.set5Xk = null;
    target.set5Nj = null;
    target.set5 = null;
    target.set6Xk = null;
    target.set6Nj = null;
    target.set6 = null;
    target.set7Xk = null;
    target.set7Nj = null;
    target.set7 = null;
    target.set8Xk = null;
    target.set8Nj = null;
    target.set8 = null;
    target.set9Xk = null;
    target.set9Nj = null;
    target.set9 = null;
    target.set10Xk = null;
    target.set10Nj = null;
    target.set10 = null;
    target.set1Bb = null;
    target.set2Bb = null;
    target.set3Bb = null;
    target.set4Bb = null;
    target.set5Bb = null;
    target.set6Bb = null;
    target.set7Bb = null;
    target.set8Bb = null;
    target.set9Bb = null;
    target.set10Bb = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener. The view fields are then nulled so this binder holds no views either.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSet1.setOnClickListener(null);
    viewSet1 = null;
    viewSet2.setOnClickListener(null);
    viewSet2 = null;
    viewSet3.setOnClickListener(null);
    viewSet3 = null;
    viewSet4.setOnClickListener(null);
    viewSet4 = null;
    viewSet5.setOnClickListener(null);
    viewSet5 = null;
    viewSet6.setOnClickListener(null);
    viewSet6 = null;
    viewSet7.setOnClickListener(null);
    viewSet7 = null;
    viewSet8.setOnClickListener(null);
    viewSet8 = null;
    viewSet9.setOnClickListener(null);
    viewSet9 = null;
    viewSet10.setOnClickListener(null);
    viewSet10 = null;
  }
}
