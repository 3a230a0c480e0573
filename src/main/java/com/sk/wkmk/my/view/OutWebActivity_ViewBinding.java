/*
 * Binds OutWebActivity's back image, save text and edit field by id from a root view. Each of the
 * two buttons gets its own listener built from this binding and the activity. unbind clears fields
 * and both listeners. A missing or mistyped view throws, naming the field.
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

public class OutWebActivity_ViewBinding implements Unbinder {
  private OutWebActivity target;

  private View backView;

  private View preservationView;

  @UiThread
  public OutWebActivity_ViewBinding(OutWebActivity target) {
    // Binds against the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWebActivity_ViewBinding(final OutWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach this listener; preservationView below is kept for the same reason.
    backView = view;
    view.setOnClickListener(new OutWebClickListener1(this, target));
    // The local view is reused for the second clickable view after the first is stored.
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onClick'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    preservationView = view;
    view.setOnClickListener(new OutWebClickListener2(this, target));
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWebActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.preservation = null;
    target.et = null;

    // Detaching both listeners drops their references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;
  }
}
