/*
 * Binds the back button and list of ScreenNjActivity, giving back an NjBackClickListener that
 * holds this binding and the target. unbind nulls both fields, detaches the back listener and
 * throws if called a second time.
 */
package com.sk.wkmk.screen.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ScreenNjActivity_ViewBinding implements Unbinder {
  private ScreenNjActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public ScreenNjActivity_ViewBinding(ScreenNjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenNjActivity_ViewBinding(final ScreenNjActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new NjBackClickListener(this, target));
    // listView gets no listener here, so no private view field is kept for it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenNjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
