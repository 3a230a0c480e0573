/*
 * Connects the single TextView field of a catalog row holder to its view for ButterKnife. The
 * constructor looks the view up in the row, and unbind clears the field; a second call to unbind
 * throws.
 */
package com.sk.wkmk.play.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class VideoCatalogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoCatalogAdapter.ViewHolder target;

  @UiThread
  public VideoCatalogAdapter$ViewHolder_ViewBinding(VideoCatalogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no such view or the view is not a TextView.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCatalogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
  }
}
