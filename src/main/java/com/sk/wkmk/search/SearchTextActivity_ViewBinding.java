/*
 * Binds the views of SearchTextActivity's layout to its fields, wires click handling and clears it
 * all again on unbind. The constructor looks up each required view by id and fails with the given
 * description if the view is missing or of the wrong type. It keeps the four clickable views so
 * unbind can detach their listeners. Every listener forwards to the activity's single onClick, and
 * unbind may run only once.
 */
package com.sk.wkmk.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.FillListView;

public class SearchTextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchTextActivity target;

  /**
   * Kept only so unbind can remove the listener placed on the back view, and the same holds for
   * the three View fields below.
   */
  private View backView;

  private View closeView;

  private View confirmView;

  private View cancelView;

  @UiThread
  public SearchTextActivity_ViewBinding(SearchTextActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTextActivity_ViewBinding(final SearchTextActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View and then cast to its field type, so the
    // field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The back view gets listener 1, close gets 2, confirm gets 3 and cancel gets 4.
    view.setOnClickListener(new SearchTextClickListener1(this, target));
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new SearchTextClickListener2(this, target));
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.searchTop, "field 'searchTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new SearchTextClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new SearchTextClickListener4(this, target));
    target.emptyTag = Utils.findRequiredViewAsType(source, R.id.emptyTag, "field 'emptyTag'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", FillListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    // The empty layout uses the same listener class as cancel, so a tap there reaches onClick with
    // the empty view as its argument.
    target.empty.setOnClickListener(new SearchTextClickListener4(this, target));
    target.display = Utils.findRequiredViewAsType(source, R.id.display, "field 'display'", LinearLayout.class);
    target.activitySearch = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTextActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.et = null;
    target.close = null;
    target.searchTop = null;
    target.confirm = null;
    target.cancel = null;
    target.emptyTag = null;
    target.recycler = null;
    target.listView = null;
    target.empty = null;
    target.display = null;
    target.activitySearch = null;

    // Detaching listeners lets the views drop their references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
