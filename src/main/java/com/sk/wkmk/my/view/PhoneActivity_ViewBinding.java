/*
 * Binds PhoneActivity's back image, preservation text and et edit field from a view tree, and
 * unbinds them later. Clicks on back and preservation go to two separate listener objects, each
 * built with this binding and the target. Both views are kept in fields so unbind can detach their
 * listeners. Binding happens once in the constructor, and unbind may run only once.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View backView;

  private View preservationView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // The decor view is the root of the whole window, so every id is looked up in the activity's
    // full layout, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new PhoneActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onClick'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    preservationView = view;
    view.setOnClickListener(new PhoneActivityClickListener2(this, target));
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.preservation = null;
    target.et = null;

    // Removing the listeners stops the views from holding references to this binding and the
    // target after the fields are released.
    backView.setOnClickListener(null);
    backView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;
  }
}
