/*
 * Binds ExplainActivity's title, back and version-number views and sends clicks from back,
 * version, feedBack and phone to its onClick. Three of the clickable views have no field and are
 * stored only so unbind can remove their listeners. unbind nulls the fields, detaches all four
 * listeners and throws if called a second time.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  private View viewBack;

  private View viewVersion;

  private View viewFeedBack;

  private View viewPhone;

  @UiThread
  public ExplainActivity_ViewBinding(ExplainActivity target) {
    // Root is the decor view, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplainActivity_ViewBinding(final ExplainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view or it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.versionNumber, "field 'versionNumber'", TextView.class);
    // Looked up without a cast, since only its click is used.
    view = Utils.findRequiredView(source, R.id.version, "method 'onClick'");
    viewVersion = view;
    // Repeat taps that arrive before the listener re-enables itself are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedBack, "method 'onClick'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
    viewPhone = view;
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
    ExplainActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.versionNumber = null;

    // Each click view drops its listener, which captured the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
