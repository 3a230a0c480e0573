/*
 * Binds FeedbackActivity's back button, list and write-feedback row, and forwards clicks on back
 * and writeFb to onClick through debouncing listeners. The clickable views are kept so unbind can
 * remove their listeners. unbind also clears the three fields and refuses a second call.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewBack;

  private View viewWriteFb;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Root is the decor view, valid once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Throws if listView is missing or is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.writeFb, "field 'writeFb' and method 'onClick'");
    target.writeFb = Utils.castView(view, R.id.writeFb, "field 'writeFb'", RelativeLayout.class);
    viewWriteFb = view;
    // Taps that arrive before the listener re-enables itself are dropped.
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
    FeedbackActivity target = this.target;
    // A second call throws rather than reusing cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;
    target.writeFb = null;

    // Detaching the listeners lets the views stop referencing the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWriteFb.setOnClickListener(null);
    viewWriteFb = null;
  }
}
