/*
 * Looks up the image and three text views of ContestInfoAdapter.ViewHolder by layout id and stores
 * them in its fields. ButterKnife.bind in the holder's constructor locates this class by name, and
 * unbind later breaks the link.
 */
package com.sk.wkmk.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ContestInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContestInfoAdapter.ViewHolder target;

  @UiThread
  public ContestInfoAdapter$ViewHolder_ViewBinding(ContestInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestInfoAdapter.ViewHolder target = this.target;
    // A second unbind fails here. The target is detached before its fields are nulled, so the
    // holder keeps no view references afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.title = null;
    target.name = null;
    target.school = null;
  }
}
