/*
 * Binds WriteFdActivity's back button, two text fields and send button from the layout, and routes
 * clicks on back and send through its own listener classes. unbind reverses this, and an instance
 * can be unbound only once.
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

public class WriteFdActivity_ViewBinding implements Unbinder {
  private WriteFdActivity target;

  private View backView;

  /**
   * Kept alongside backView so unbind can detach both listeners after the activity's fields are
   * nulled.
   */
  private View sendFbView;

  @UiThread
  public WriteFdActivity_ViewBinding(WriteFdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteFdActivity_ViewBinding(final WriteFdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and castView throws if
    // the view is not an ImageView, so a layout mismatch surfaces here rather than later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new WriteFdClickListener1(this,target));
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendFb, "field 'sendFb' and method 'onClick'");
    target.sendFb = Utils.castView(view, R.id.sendFb, "field 'sendFb'", TextView.class);
    sendFbView = view;
    view.setOnClickListener(new WriteFdClickListener2(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteFdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind throw immediately.
    this.target = null;

    target.back = null;
    target.content = null;
    target.contact = null;
    target.sendFb = null;

    // Listeners hold both the binding and the activity, so they are detached before the last
    // references to their views are dropped.
    backView.setOnClickListener(null);
    backView = null;
    sendFbView.setOnClickListener(null);
    sendFbView = null;
  }
}
