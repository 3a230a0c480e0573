/*
 * Connects LxdzActivity's annotated fields and click handler to views under a root view, and later
 * disconnects them. The constructor looks up back, preservation and et by id and fails if one is
 * missing or has the wrong type. It routes taps on back and preservation to the activity's
 * onClick. unbind nulls the fields, removes the listeners and may run only once.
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

public class LxdzActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null makes a second unbind throw.
   */
  private LxdzActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View backView;
  private View preservationView;

  @UiThread
  public LxdzActivity_ViewBinding(LxdzActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LxdzActivity_ViewBinding(final LxdzActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description string if the id is not under source, so a missing view fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after a
    // click. It then passes the tapped view on, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onClick'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    preservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et takes no clicks, so it is found and typed in one step with no stored view.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LxdzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a failure later in unbind still leaves the binding marked
    // as used.
    this.target = null;

    target.back = null;
    target.preservation = null;
    target.et = null;

    backView.setOnClickListener(null);
    backView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;
  }
}
