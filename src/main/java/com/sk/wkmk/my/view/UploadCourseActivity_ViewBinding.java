/*
 * Connects UploadCourseActivity's fields to the views of its layout and installs a click listener
 * on each tappable row, then undoes all of it in unbind. Construction looks up every id and casts
 * each view to its expected widget type. Views that also take clicks are kept in private fields so
 * unbind can remove their listeners after it clears the activity's references. An instance is
 * single use: once unbind has run, target is null and a second call throws.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.AutoRadioGroup;

public class UploadCourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled at the start of unbind, which is
   * how a repeated unbind is detected.
   */
  private UploadCourseActivity target;

  /**
   * Each of these View fields holds the same object that was cast into the activity's field of the
   * same name. It is kept here so unbind can detach the listener even after the activity field is
   * cleared.
   */
  private View backView;

  private View submitView;

  private View dlView;

  private View xdView;

  private View xkView;

  private View njView;

  private View bbView;

  private View zjView;

  private View zsdView;

  private View zydlView;

  private View zyxlView;

  private View zyView;

  private View tjView;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * content, which means setContentView must already have run.
   */
  @UiThread
  public UploadCourseActivity_ViewBinding(UploadCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCourseActivity_ViewBinding(final UploadCourseActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views follow a fixed pattern: find the raw view, cast it into the activity field,
    // remember it in the matching private field, then attach the listener. Skipping the remember
    // step would leave unbind with nothing to detach.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Listener class numbers do not follow binding order: back takes 1, submit 6, dlView through
    // zsdView 7 to 13, zydlView 2, zyxlView 3, zyView 4 and tjView 5. Each listener receives this
    // binding and the activity.
    view.setOnClickListener(new UploadCourseClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new UploadCourseClickListener6(this,target));
    // These radio buttons, and the EditText and LinearLayout pairs below, are plain lookups with
    // no listener, so unbind only clears their fields.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.mc = Utils.findRequiredViewAsType(source, R.id.mc, "field 'mc'", EditText.class);
    target.mcView = Utils.findRequiredViewAsType(source, R.id.mcView, "field 'mcView'", LinearLayout.class);
    target.bq = Utils.findRequiredViewAsType(source, R.id.bq, "field 'bq'", EditText.class);
    target.bqView = Utils.findRequiredViewAsType(source, R.id.bqView, "field 'bqView'", LinearLayout.class);
    target.js = Utils.findRequiredViewAsType(source, R.id.js, "field 'js'", EditText.class);
    target.jsView = Utils.findRequiredViewAsType(source, R.id.jsView, "field 'jsView'", LinearLayout.class);
    // Each row from here to zsdView pairs a TextView with its RelativeLayout container; only the
    // container receives clicks.
    target.dlTv = Utils.findRequiredViewAsType(source, R.id.dlTv, "field 'dlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dlView, "field 'dlView' and method 'onClick'");
    target.dlView = Utils.castView(view, R.id.dlView, "field 'dlView'", RelativeLayout.class);
    dlView = view;
    view.setOnClickListener(new UploadCourseClickListener7(this,target));
    target.xdTv = Utils.findRequiredViewAsType(source, R.id.xdTv, "field 'xdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xdView, "field 'xdView' and method 'onClick'");
    target.xdView = Utils.castView(view, R.id.xdView, "field 'xdView'", RelativeLayout.class);
    xdView = view;
    view.setOnClickListener(new UploadCourseClickListener8(this,target));
    target.xkTv = Utils.findRequiredViewAsType(source, R.id.xkTv, "field 'xkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xkView, "field 'xkView' and method 'onClick'");
    target.xkView = Utils.castView(view, R.id.xkView, "field 'xkView'", RelativeLayout.class);
    xkView = view;
    view.setOnClickListener(new UploadCourseClickListener9(this,target));
    target.njTv = Utils.findRequiredViewAsType(source, R.id.njTv, "field 'njTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.njView, "field 'njView' and method 'onClick'");
    target.njView = Utils.castView(view, R.id.njView, "field 'njView'", RelativeLayout.class);
    njView = view;
    view.setOnClickListener(new UploadCourseClickListener10(this,target));
    target.bbTv = Utils.findRequiredViewAsType(source, R.id.bbTv, "field 'bbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bbView, "field 'bbView' and method 'onClick'");
    target.bbView = Utils.castView(view, R.id.bbView, "field 'bbView'", RelativeLayout.class);
    bbView = view;
    view.setOnClickListener(new UploadCourseClickListener11(this,target));
    target.zjTv = Utils.findRequiredViewAsType(source, R.id.zjTv, "field 'zjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zjView, "field 'zjView' and method 'onClick'");
    target.zjView = Utils.castView(view, R.id.zjView, "field 'zjView'", RelativeLayout.class);
    zjView = view;
    view.setOnClickListener(new UploadCourseClickListener12(this,target));
    target.zsdTv = Utils.findRequiredViewAsType(source, R.id.zsdTv, "field 'zsdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zsdView, "field 'zsdView' and method 'onClick'");
    target.zsdView = Utils.castView(view, R.id.zsdView, "field 'zsdView'", RelativeLayout.class);
    zsdView = view;
    view.setOnClickListener(new UploadCourseClickListener13(this,target));
    // view2 is bound before view1; the lookups are independent, so the order has no effect.
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.zydlTv = Utils.findRequiredViewAsType(source, R.id.zydlTv, "field 'zydlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zydlView, "field 'zydlView' and method 'onClick'");
    target.zydlView = Utils.castView(view, R.id.zydlView, "field 'zydlView'", RelativeLayout.class);
    zydlView = view;
    view.setOnClickListener(new UploadCourseClickListener2(this,target));
    target.zyxlTv = Utils.findRequiredViewAsType(source, R.id.zyxlTv, "field 'zyxlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zyxlView, "field 'zyxlView' and method 'onClick'");
    target.zyxlView = Utils.castView(view, R.id.zyxlView, "field 'zyxlView'", RelativeLayout.class);
    zyxlView = view;
    view.setOnClickListener(new UploadCourseClickListener3(this,target));
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", EditText.class);
    target.jfView = Utils.findRequiredViewAsType(source, R.id.jfView, "field 'jfView'", LinearLayout.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.ms = Utils.findRequiredViewAsType(source, R.id.ms, "field 'ms'", EditText.class);
    target.msView = Utils.findRequiredViewAsType(source, R.id.msView, "field 'msView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zyView, "field 'zyView' and method 'onClick'");
    target.zyView = Utils.castView(view, R.id.zyView, "field 'zyView'", RelativeLayout.class);
    zyView = view;
    view.setOnClickListener(new UploadCourseClickListener4(this,target));
    // rbGroup is the app's AutoRadioGroup while rbG is a stock RadioGroup. Each is checked against
    // its own class, so swapping either widget type in the layout breaks binding.
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'rbGroup'", AutoRadioGroup.class);
    target.rbG = Utils.findRequiredViewAsType(source, R.id.rbG, "field 'rbG'", RadioGroup.class);
    target.zyTv = Utils.findRequiredViewAsType(source, R.id.zyTv, "field 'zyTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tjTv, "field 'tjTv'", TextView.class);
    // tjView is the last clickable view bound. Every clickable row added to this constructor needs
    // a matching private field and detach lines in unbind.
    view = Utils.findRequiredView(source, R.id.tjView, "field 'tjView' and method 'onClick'");
    target.tjView = Utils.castView(view, R.id.tjView, "field 'tjView'", RelativeLayout.class);
    tjView = view;
    view.setOnClickListener(new UploadCourseClickListener5(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind throws at once
    // instead of clearing fields on a stale activity.
    UploadCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These clears mirror the constructor's assignments, one per bound view; a field left out here
    // keeps its view reachable from the activity after unbind.
    target.title = null;
    target.back = null;
    target.submit = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.mc = null;
    target.mcView = null;
    target.bq = null;
    target.bqView = null;
    target.js = null;
    target.jsView = null;
    target.dlTv = null;
    target.dlView = null;
    target.xdTv = null;
    target.xdView = null;
    target.xkTv = null;
    target.xkView = null;
    target.njTv = null;
    target.njView = null;
    target.bbTv = null;
    target.bbView = null;
    target.zjTv = null;
    target.zjView = null;
    target.zsdTv = null;
    target.zsdView = null;
    target.view2 = null;
    target.view1 = null;
    target.zydlTv = null;
    target.zydlView = null;
    target.zyxlTv = null;
    target.zyxlView = null;
    target.view3 = null;
    target.jf = null;
    target.jfView = null;
    target.yes = null;
    target.no = null;
    target.ms = null;
    target.msView = null;
    target.zyView = null;
    target.rbGroup = null;
    target.rbG = null;
    target.zyTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tjTv = null;
    target.tjView = null;

    // Listeners are removed before the private references are dropped, because afterwards there is
    // no handle left to reach those views. The listeners hold both this binding and the activity,
    // so leaving them attached would keep both alive through the view.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    dlView.setOnClickListener(null);
    dlView = null;
    xdView.setOnClickListener(null);
    xdView = null;
    xkView.setOnClickListener(null);
    xkView = null;
    njView.setOnClickListener(null);
    njView = null;
    bbView.setOnClickListener(null);
    bbView = null;
    zjView.setOnClickListener(null);
    zjView = null;
    zsdView.setOnClickListener(null);
    zsdView = null;
    zydlView.setOnClickListener(null);
    zydlView = null;
    zyxlView.setOnClickListener(null);
    zyxlView = null;
    zyView.setOnClickListener(null);
    zyView = null;
    tjView.setOnClickListener(null);
    tjView = null;
  }
}
