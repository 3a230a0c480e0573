/*
 * Wires InformationActivity's views and click handlers to the layout and releases them again in
 * unbind. Each clickable view (back, screen, search) is looked up once, cast into the activity's
 * field, kept in a private field here and given its own listener, so unbind can detach exactly
 * those listeners later. Plain views (listView, refresh, em) are only assigned.
 */
package com.sk.wkmk.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View screenView;
  private View backView;
  private View searchView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new InformationFirstClickListener(this, target));
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", ImageView.class);
    screenView = view;
    view.setOnClickListener(new InformationSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new InformationThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;
    target.refresh = null;
    target.em = null;
    target.screen = null;
    target.search = null;

    // Listeners are cleared so the views no longer hold handlers that point back at the activity.
    backView.setOnClickListener(null);
    backView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
