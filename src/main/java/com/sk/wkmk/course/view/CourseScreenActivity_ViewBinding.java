/*
 * Connects CourseScreenActivity's annotated fields to the views of its layout and routes taps on
 * twelve of them to its onClick method. The constructor looks up each id under a source view,
 * checks its type and stores it in the activity field. For each clickable row it also keeps a
 * private reference and attaches a debouncing listener that forwards the clicked view. unbind
 * reverses this: it nulls the activity fields, detaches every listener and drops the references,
 * and it may run only once.
 */
package com.sk.wkmk.course.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class CourseScreenActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity. It becomes null after unbind, which is how a
   * second call is detected.
   */
  private CourseScreenActivity target;

  /**
   * Clickable views are kept apart from the activity fields because unbind nulls those fields
   * first and still needs these references to remove the listeners.
   */
  private View viewBack;
  private View viewDl;
  private View viewXd;
  private View viewXk;
  private View viewNj;
  private View viewZsd;
  private View viewReset;
  private View viewDetermine;
  private View viewBb;
  private View viewZydl;
  private View viewZyxl;
  private View viewZj;

  @UiThread
  public CourseScreenActivity_ViewBinding(CourseScreenActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found. setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseScreenActivity_ViewBinding(final CourseScreenActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is absent, and castView throws
    // when the view has another type. The description strings only feed those error messages.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops a tap that arrives before an earlier click has
    // finished dispatching, so a quick double tap does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view itself, so the activity's single onClick can branch on its id.
        target.onClick(clicked);
      }
    });
    // Label TextViews are only assigned to fields and get no listener.
    target.dlTv = Utils.findRequiredViewAsType(source, R.id.dlTv, "field 'dlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dlView, "field 'dlView' and method 'onClick'");
    target.dlView = Utils.castView(view, R.id.dlView, "field 'dlView'", RelativeLayout.class);
    viewDl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xdTv = Utils.findRequiredViewAsType(source, R.id.xdTv, "field 'xdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xdView, "field 'xdView' and method 'onClick'");
    target.xdView = Utils.castView(view, R.id.xdView, "field 'xdView'", RelativeLayout.class);
    viewXd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xkTv = Utils.findRequiredViewAsType(source, R.id.xkTv, "field 'xkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xkView, "field 'xkView' and method 'onClick'");
    target.xkView = Utils.castView(view, R.id.xkView, "field 'xkView'", RelativeLayout.class);
    viewXk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.njTv = Utils.findRequiredViewAsType(source, R.id.njTv, "field 'njTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.njView, "field 'njView' and method 'onClick'");
    target.njView = Utils.castView(view, R.id.njView, "field 'njView'", RelativeLayout.class);
    viewNj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.zsdTv = Utils.findRequiredViewAsType(source, R.id.zsdTv, "field 'zsdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zsdView, "field 'zsdView' and method 'onClick'");
    target.zsdView = Utils.castView(view, R.id.zsdView, "field 'zsdView'", RelativeLayout.class);
    viewZsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onClick'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    viewDetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bbTv = Utils.findRequiredViewAsType(source, R.id.bbTv, "field 'bbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bbView, "field 'bbView' and method 'onClick'");
    target.bbView = Utils.castView(view, R.id.bbView, "field 'bbView'", RelativeLayout.class);
    viewBb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // view1, view2 and view3 are bound without listeners, since the activity only toggles their
    // visibility.
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.zydlTv = Utils.findRequiredViewAsType(source, R.id.zydlTv, "field 'zydlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zydlView, "field 'zydlView' and method 'onClick'");
    target.zydlView = Utils.castView(view, R.id.zydlView, "field 'zydlView'", RelativeLayout.class);
    viewZydl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.zyxlTv = Utils.findRequiredViewAsType(source, R.id.zyxlTv, "field 'zyxlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zyxlView, "field 'zyxlView' and method 'onClick'");
    target.zyxlView = Utils.castView(view, R.id.zyxlView, "field 'zyxlView'", RelativeLayout.class);
    viewZyxl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.zjTv = Utils.findRequiredViewAsType(source, R.id.zjTv, "field 'zjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zjView, "field 'zjView' and method 'onClick'");
    target.zjView = Utils.castView(view, R.id.zjView, "field 'zjView'", RelativeLayout.class);
    viewZj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be nulled after this.target has been cleared.
    CourseScreenActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.dlTv = null;
    target.dlView = null;
    target.xdTv = null;
    target.xdView = null;
    target.xkTv = null;
    target.xkView = null;
    target.njTv = null;
    target.njView = null;
    target.zsdTv = null;
    target.zsdView = null;
    target.reset = null;
    target.determine = null;
    target.bbTv = null;
    target.bbView = null;
    target.view2 = null;
    target.view1 = null;
    target.zydlTv = null;
    target.zydlView = null;
    target.zyxlTv = null;
    target.zyxlView = null;
    target.view3 = null;
    target.zjTv = null;
    target.zjView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer hold a path to it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDl.setOnClickListener(null);
    viewDl = null;
    viewXd.setOnClickListener(null);
    viewXd = null;
    viewXk.setOnClickListener(null);
    viewXk = null;
    viewNj.setOnClickListener(null);
    viewNj = null;
    viewZsd.setOnClickListener(null);
    viewZsd = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;
    viewBb.setOnClickListener(null);
    viewBb = null;
    viewZydl.setOnClickListener(null);
    viewZydl = null;
    viewZyxl.setOnClickListener(null);
    viewZyxl = null;
    viewZj.setOnClickListener(null);
    viewZj = null;
  }
}
