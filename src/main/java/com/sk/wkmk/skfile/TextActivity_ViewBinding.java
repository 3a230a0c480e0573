/*
 * Binds TextActivity's back button, PDF viewer, info text and page-number text to the activity's
 * fields, and sends clicks on back and textInfo to TextActivity.onClick through debounced
 * listeners. unbind undoes all of this and may run only once.
 */
package com.sk.wkmk.skfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;
import com.sk.wkmk.R;

public class TextActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private TextActivity target;

  /**
   * Kept so unbind can detach the listeners even after the target's fields are nulled.
   */
  private View backView;
  private View textInfoView;

  @UiThread
  public TextActivity_ViewBinding(TextActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.textInfo, "field 'textInfo' and method 'onClick'");
    target.textInfo = Utils.castView(view, R.id.textInfo, "field 'textInfo'", TextView.class);
    textInfoView = view;
    textInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pageNum = Utils.findRequiredViewAsType(source, R.id.pageNum, "field 'pageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pdfview = null;
    target.textInfo = null;
    target.pageNum = null;

    backView.setOnClickListener(null);
    backView = null;
    textInfoView.setOnClickListener(null);
    textInfoView = null;
  }
}
