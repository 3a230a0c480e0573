/*
 * Binds InformationDetailsFileActivity's back button, PDF view and page counter, gives back a
 * click listener, and undoes all of it in unbind. backView is kept so unbind can detach that
 * listener.
 */
package com.sk.wkmk.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;
import com.sk.wkmk.R;

public class InformationDetailsFileActivity_ViewBinding implements Unbinder {
  private InformationDetailsFileActivity target;

  private View backView;

  @UiThread
  public InformationDetailsFileActivity_ViewBinding(InformationDetailsFileActivity target) {
    // Looks views up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsFileActivity_ViewBinding(final InformationDetailsFileActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks R.id.back, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new InformationDetailsFileClickListener(this, target));
    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
    target.pageNum = Utils.findRequiredViewAsType(source, R.id.pageNum, "field 'pageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailsFileActivity target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pdfview = null;
    target.pageNum = null;

    // Clearing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
