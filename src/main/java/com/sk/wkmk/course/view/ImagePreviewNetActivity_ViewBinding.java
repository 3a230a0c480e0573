/*
 * Binds ImagePreviewNetActivity's header and pager views and wires the back icon to the activity's
 * onClick. unbind nulls the fields and removes the listener, and it may run only once.
 */
package com.sk.wkmk.course.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ImagePreviewNetActivity_ViewBinding implements Unbinder {
  private ImagePreviewNetActivity target;

  /**
   * Holds the back view so its listener can still be removed after target.back is nulled.
   */
  private View backView;

  @UiThread
  public ImagePreviewNetActivity_ViewBinding(ImagePreviewNetActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewNetActivity_ViewBinding(final ImagePreviewNetActivity target, View source) {
    this.target = target;

    View view;
    // One untyped lookup serves both the typed field and the listener registration.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ImagePreviewClickListener(this,target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
    target.heard = Utils.findRequiredViewAsType(source, R.id.heard, "field 'heard'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewNetActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.del = null;
    target.heard = null;
    target.mViewPager = null;

    // Clearing the listener breaks the view's link back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
