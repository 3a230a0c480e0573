/*
 * Connects ScreenZydlActivity to its views. The constructor looks up the back image and list view
 * under the given root, the window's decor view by default, stores them on the activity and sends
 * back clicks through ZydlBackClickListener. unbind undoes all of this exactly once, clearing the
 * fields and the listener.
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

public class ScreenZydlActivity_ViewBinding implements Unbinder {
  private ScreenZydlActivity target;

  private View backView;

  @UiThread
  public ScreenZydlActivity_ViewBinding(ScreenZydlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenZydlActivity_ViewBinding(final ScreenZydlActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.back is absent, so the layout must define it as well as R.id.listView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Held so unbind can still detach the listener once the activity's own field is cleared.
    backView = view;
    view.setOnClickListener(new ZydlBackClickListener(this, target));
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenZydlActivity target = this.target;
    // Target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
