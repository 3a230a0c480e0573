/*
 * Finds TextInfoActivity's back button, info text, tab strip, pager and root layout in the given
 * view and assigns them to the activity's fields, with a debounced listener sending back-button
 * clicks to TextInfoActivity.onClick. unbind nulls the fields and detaches that listener.
 */
package com.sk.wkmk.skfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class TextInfoActivity_ViewBinding implements Unbinder {
  private TextInfoActivity target;

  /**
   * Kept apart from target.back so unbind can remove the listener after that field is nulled.
   */
  private View backView;

  @UiThread
  public TextInfoActivity_ViewBinding(TextInfoActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextInfoActivity_ViewBinding(final TextInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.textInfo, "field 'textInfo'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", TabLayout.class);
    // The layout id vp is bound to the field mViewPager; the description string names the field in
    // error messages.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInfoActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.textInfo = null;
    target.mTab = null;
    target.mViewPager = null;
    target.rootView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
