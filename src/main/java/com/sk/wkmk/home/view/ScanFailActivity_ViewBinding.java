/*
 * Binds ScanFailActivity's back and confirm views and sends clicks on both to its single onClick,
 * which tells them apart by view id. Each view is also kept in a private field so unbind can
 * detach its listener after clearing the activity's fields.
 */
package com.sk.wkmk.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ScanFailActivity_ViewBinding implements Unbinder {
  private ScanFailActivity target;

  private View backView;

  private View confirmView;

  @UiThread
  public ScanFailActivity_ViewBinding(ScanFailActivity target) {
    // The decor view is the whole window, so both ids are looked up across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanFailActivity_ViewBinding(final ScanFailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted field name appears in the
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The shared view variable is reused here; backView already holds the earlier reference.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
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
    ScanFailActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.confirm = null;

    // Both listeners are removed so neither anonymous class keeps the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
