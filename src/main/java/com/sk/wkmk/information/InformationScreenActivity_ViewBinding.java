/*
 * Binds InformationScreenActivity's back button and its list (layout id inforListView), and
 * removes those bindings in unbind. back receives an InformationScreenClickListener, and its view
 * is kept in backView so unbind can detach that listener.
 */
package com.sk.wkmk.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class InformationScreenActivity_ViewBinding implements Unbinder {
  private InformationScreenActivity target;

  private View backView;

  @UiThread
  public InformationScreenActivity_ViewBinding(InformationScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationScreenActivity_ViewBinding(final InformationScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new InformationScreenClickListener(this, target));
    target.listView = Utils.findRequiredViewAsType(source, R.id.inforListView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationScreenActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;

    // Detaching the listener releases its hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
