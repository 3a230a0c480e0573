/*
 * Binds SearchActivity's four view fields by type and attaches a separate click listener to each
 * of six buttons. Each button is kept in its own field so unbind can detach its listener. The
 * buttons are looked up by id only and have no fields on the activity. unbind clears the activity
 * fields, removes every listener and may run only once.
 */
package com.sk.wkmk.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.FillListView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View backView;

  private View closeView;

  private View confirmView;

  private View cancelView;

  private View emptyView;

  private View emptyTagView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all ten ids.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.display = Utils.findRequiredViewAsType(source, R.id.display, "field 'display'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", FillListView.class);
    // The view variable is reused for every button, so each button is stored in its own field
    // before the next lookup overwrites the variable.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SearchActivityClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new SearchActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new SearchActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new SearchActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.empty, "method 'onClick'");
    emptyView = view;
    view.setOnClickListener(new SearchActivityClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.emptyTag, "method 'onClick'");
    emptyTagView = view;
    view.setOnClickListener(new SearchActivityClickListener6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.recycler = null;
    target.display = null;
    target.listView = null;

    // Removing the listeners stops the buttons from holding on to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    emptyTagView.setOnClickListener(null);
    emptyTagView = null;
  }
}
