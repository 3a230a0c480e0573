/*
 * Connects five views of the SchoolScreenActivity layout to the activity's fields, gives each its
 * own click listener object, and undoes all of it in unbind. The constructor looks up each view by
 * id under source and casts it. It stores the view both in the target's field and in a private
 * field here. It then attaches a listener that holds this binding and the target. unbind may run
 * only once: it clears the target's fields first, then detaches and drops each listener view.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class SchoolScreenActivity_ViewBinding implements Unbinder {
  private SchoolScreenActivity target;

  /**
   * Private copies of the clicked views, kept so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View backView;
  private View cityView;
  private View areaView;
  private View resetView;
  private View confirmView;

  @UiThread
  public SchoolScreenActivity_ViewBinding(final SchoolScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent under
    // source, so a layout without back stops binding at this point.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SchoolScreenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onClick'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new SchoolScreenClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onClick'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    areaView = view;
    view.setOnClickListener(new SchoolScreenClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new SchoolScreenClickThree(this, target));
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new SchoolScreenClickFour(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolScreenActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call set target to null on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.city = null;
    target.area = null;
    target.reset = null;
    target.confirm = null;

    backView.setOnClickListener(null);
    backView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
