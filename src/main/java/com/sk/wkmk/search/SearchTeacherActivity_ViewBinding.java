/*
 * Connects the teacher search layout to SearchTeacherActivity. Each required view is looked up in
 * the source view and stored in the activity's package-visible field. Back, close, confirm and
 * cancel are also kept here and given debouncing listeners that call the activity's onClick, while
 * the empty view gets a SearchTeacherClickListener1 that holds both this binding and the activity.
 * unbind clears the fields and the four forwarded listeners, and it may run only once.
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

public class SearchTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; nulling it in unbind is what lets a repeated unbind be
   * detected.
   */
  private SearchTeacherActivity target;

  private View viewBack;

  private View viewClose;

  private View viewConfirm;

  private View viewCancel;

  @UiThread
  public SearchTeacherActivity_ViewBinding(SearchTeacherActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTeacherActivity_ViewBinding(final SearchTeacherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout has no view
    // with this id, and castView does the same if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // rapid taps on back call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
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
    // Clicks on the empty view go to SearchTeacherClickListener1 instead of the debounced onClick
    // path that the other clickable views use.
    target.empty.setOnClickListener(new SearchTeacherClickListener1(this, target));
    target.display = Utils.findRequiredViewAsType(source, R.id.display, "field 'display'", LinearLayout.class);
    target.activitySearch = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeacherActivity target = this.target;
    // Calling unbind after the bindings are cleared throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.et = null;
    target.close = null;
    target.searchTop = null;
    target.confirm = null;
    target.cancel = null;
    target.listView = null;
    target.empty = null;
    target.display = null;
    target.activitySearch = null;

    // The listeners are removed from the stored views so those views stop referring to the
    // activity through this binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
