/*
 * Binds LxdhActivity's back button, save text and number field, and routes clicks on back and
 * preservation to onClick via debouncing listeners. Both clickable views are kept so unbind can
 * detach their listeners. unbind clears the three fields and rejects a second call.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class LxdhActivity_ViewBinding implements Unbinder {
  private LxdhActivity target;

  private View viewBack;

  private View viewPreservation;

  @UiThread
  public LxdhActivity_ViewBinding(LxdhActivity target) {
    // Decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LxdhActivity_ViewBinding(final LxdhActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this message if back is missing or is not an ImageView.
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
    // Taps that arrive before the listener re-enables itself are ignored, so a rapid double tap on
    // save is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Throws if the et view is missing or is not an EditText.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LxdhActivity target = this.target;
    // A second unbind throws instead of clearing released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.preservation = null;
    target.et = null;

    // Removing the listeners keeps the views from referencing the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPreservation.setOnClickListener(null);
    viewPreservation = null;
  }
}
