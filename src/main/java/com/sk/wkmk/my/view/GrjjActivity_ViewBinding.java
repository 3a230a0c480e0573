/*
 * Binds GrjjActivity's back button, save text and edit field, and routes clicks on back and
 * preservation through debouncing listeners to onClick. The two clickable views are kept so unbind
 * can remove those listeners. unbind also nulls the three fields and throws on a second call.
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

public class GrjjActivity_ViewBinding implements Unbinder {
  private GrjjActivity target;

  private View viewBack;

  private View viewPreservation;

  @UiThread
  public GrjjActivity_ViewBinding(GrjjActivity target) {
    // Decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrjjActivity_ViewBinding(final GrjjActivity target, View source) {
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
    // Taps arriving before the listener re-enables itself are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after the listeners are set; handlers read it only on a click, by which time binding
    // has finished.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrjjActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.preservation = null;
    target.et = null;

    // Listeners are removed so the views no longer reach the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPreservation.setOnClickListener(null);
    viewPreservation = null;
  }
}
