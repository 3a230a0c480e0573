/*
 * Binds QQActivity's back arrow, preservation label and et text field from the layout, sends
 * clicks on back and preservation to the activity's single onClick, and releases them all in
 * unbind. The one-argument constructor searches the window's decor view, so the activity must have
 * set its content view first; unbind may run once, after which those QQActivity fields are null.
 */
package com.sk.wkmk.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class QQActivity_ViewBinding implements Unbinder {
  private QQActivity target;

  private View viewBack;

  private View viewPreservation;

  @android.support.annotation.UiThread
  public QQActivity_ViewBinding(QQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @android.support.annotation.UiThread
  public QQActivity_ViewBinding(final QQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // without back fails while binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onClick'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    viewPreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    QQActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.preservation = null;
    target.et = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPreservation.setOnClickListener(null);
    viewPreservation = null;
  }
}
