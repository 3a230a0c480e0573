/*
 * Wires the four view fields of HomeGridViewAdapter.ViewHolder to their layout ids, so getView can
 * fill a cell without repeated lookups. ButterKnife.bind in the holder's constructor finds this
 * class by its name.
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

public class HomeGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGridViewAdapter.ViewHolder target;

  @UiThread
  public HomeGridViewAdapter$ViewHolder_ViewBinding(HomeGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
  }

  /**
   * Calling unbind twice throws IllegalStateException. After one call, neither this binding nor
   * the holder holds any views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.title = null;
    target.name = null;
    target.school = null;
  }
}
