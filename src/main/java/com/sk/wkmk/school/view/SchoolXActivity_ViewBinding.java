/*
 * Binds the back button and list of SchoolXActivity. Back gets a SchoolXClickListener holding this
 * binding and the target, while listView is only looked up and cast. unbind clears both target
 * fields, detaches and drops the back listener, and throws if called twice.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class SchoolXActivity_ViewBinding implements Unbinder {
  private SchoolXActivity target;

  private View backView;

  @UiThread
  public SchoolXActivity_ViewBinding(final SchoolXActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SchoolXClickListener(this, target));
    // listView gets no click handler here, so no private view field is kept for it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
