/*
 * Fills CourseFragment's view fields from the inflated layout and sends clicks on screen, back and
 * search to target.onClick. The constructor looks up each required view by id and casts it to the
 * field's type, so a missing view or a view of another type fails at bind time instead of at first
 * use. The three clickable views are kept so that unbind can detach their listeners. unbind also
 * nulls every field and the target, so it can run only once per binding.
 */
package com.sk.wkmk.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as cleared.
   */
  private CourseFragment target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View screenView;
  private View backView;
  private View searchView;

  @UiThread public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the view is not found.
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", ImageView.class);
    screenView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.newest = Utils.findRequiredViewAsType(source, R.id.newest, "field 'newest'", RadioButton.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", RadioButton.class);
    target.browse = Utils.findRequiredViewAsType(source, R.id.browse, "field 'browse'", RadioButton.class);
    target.collection = Utils.findRequiredViewAsType(source, R.id.collection, "field 'collection'", RadioButton.class);
    target.boutique = Utils.findRequiredViewAsType(source, R.id.boutique, "field 'boutique'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", LineGridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The target is nulled first, so a second call throws instead of clearing the fields twice.
   */
  @Override @CallSuper public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view is gone.
    target.screen = null;
    target.newest = null;
    target.score = null;
    target.browse = null;
    target.collection = null;
    target.boutique = null;
    target.radioGroup = null;
    target.mGridView = null;
    target.refresh = null;
    target.em = null;
    target.title = null;
    target.back = null;
    target.search = null;

    // Each listener captures target, so removing the listeners drops the views' link to the
    // fragment.
    screenView.setOnClickListener(null);
    screenView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
