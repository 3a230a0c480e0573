/*
 * Connects the school search layout to SearchSchoolActivity. Each required view is found in the
 * source view, cast, and stored in the activity's package-visible field. Back, close, confirm and
 * cancel get a debouncing listener that forwards to the activity's onClick, while the empty view
 * gets a SearchSchoolClickListener built with this binding and the activity. unbind nulls the
 * fields and detaches the four forwarded listeners, and it may run only once.
 */
package com.sk.wkmk.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.FillListView;

public class SearchSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SearchSchoolActivity target;

  /**
   * The activity has no field for back, so this reference is the only way unbind can reach the
   * view to remove its listener.
   */
  private View viewBack;

  private View viewClose;

  private View viewConfirm;

  private View viewCancel;

  @UiThread
  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the layout or the view has a different type.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous click
    // has finished, so a quick double tap on close runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.searchTop, "field 'searchTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", FillListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    // The empty view does not go through the debounced onClick; its clicks go to
    // SearchSchoolClickListener, which holds both this binding and the activity.
    target.empty.setOnClickListener(new SearchSchoolClickListener(this, target));
    target.display = Utils.findRequiredViewAsType(source, R.id.display, "field 'display'", LinearLayout.class);
    target.activitySearch = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
    // back is bound only for its click, with no field assigned, and is kept in viewBack for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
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
    SearchSchoolActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.close = null;
    target.searchTop = null;
    target.confirm = null;
    target.cancel = null;
    target.listView = null;
    target.empty = null;
    target.display = null;
    target.activitySearch = null;

    // Each stored view has its listener set to null, so the views no longer hold a path back to
    // the activity through this binding.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
