/*
 * Binds ExerciseInfoActivity's view fields to its layout and wires the back and search icons to
 * the activity's onClick. The constructor assigns each required view into the activity's fields
 * and attaches a separate debounced listener to each icon. unbind nulls every field and detaches
 * both listeners, and it may run only once.
 */
package com.sk.wkmk.course.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class ExerciseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private ExerciseInfoActivity target;

  /**
   * Kept so unbind can clear this view's listener after the activity's back field is already null.
   */
  private View backView;

  /**
   * Kept for the same reason as backView, for the search icon.
   */
  private View searchView;

  @UiThread
  public ExerciseInfoActivity_ViewBinding(ExerciseInfoActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseInfoActivity_ViewBinding(final ExerciseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The untyped lookup gives one View that is both stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Back clicks reach target.onClick through ExerciseInfoViewClickListener.
    view.setOnClickListener(new ExerciseInfoViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // Search clicks use a second listener instance, ExerciseInfoViewClickListener2, and also end
    // in target.onClick.
    view.setOnClickListener(new ExerciseInfoViewClickListener2(this,target));
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", RadioButton.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", RadioButton.class);
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt3, "field 'bt3'", RadioButton.class);
    target.bt4 = Utils.findRequiredViewAsType(source, R.id.bt4, "field 'bt4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", LineGridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseInfoActivity target = this.target;
    // A repeated unbind fails fast instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.search = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.radioGroup = null;
    target.mGridView = null;
    target.refresh = null;
    target.em = null;

    // Both listeners are removed so neither view keeps the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
