/*
 * Connects DzyxActivity's back icon, save text and edit field to views in its layout and gives
 * each of the two clickable views its own listener object built from this binding and the target.
 * ButterKnife's Utils throws an error with the quoted description if an id is missing or has the
 * wrong type. unbind nulls the three fields, detaches both listeners and throws if called a second
 * time.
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

public class DzyxActivity_ViewBinding implements Unbinder {
  private DzyxActivity target;

  /**
   * Held so unbind can remove their listeners after the target's own fields have been cleared.
   */
  private View backView;
  private View saveView;

  @UiThread
  public DzyxActivity_ViewBinding(DzyxActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DzyxActivity_ViewBinding(final DzyxActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DzyxClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onClick'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DzyxSecondClickListener(this,target));
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DzyxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.preservation = null;
    target.et = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
