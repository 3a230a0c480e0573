/*
 * Binds ImagePreviewNetFragment's single image view from the fragment's inflated root, and unbind
 * nulls it again.
 */
package com.sk.wkmk.course.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ImagePreviewNetFragment_ViewBinding implements Unbinder {
  private ImagePreviewNetFragment target;

  /**
   * There is no one-argument constructor, because a fragment has no decor view and the root view
   * must be passed in.
   */
  @UiThread
  public ImagePreviewNetFragment_ViewBinding(ImagePreviewNetFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewNetFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
