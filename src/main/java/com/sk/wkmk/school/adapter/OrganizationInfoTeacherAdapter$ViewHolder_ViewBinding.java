/*
 * ButterKnife binding for OrganizationInfoTeacherAdapter's ViewHolder. It fetches the round avatar
 * and two text views of a teacher row and stores them in the holder, and unbind sets them back to
 * null.
 */
package com.sk.wkmk.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganizationInfoTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrganizationInfoTeacherAdapter.ViewHolder target;

  @UiThread
  public OrganizationInfoTeacherAdapter$ViewHolder_ViewBinding(
      OrganizationInfoTeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if an id is missing from the row layout or its view has another
    // type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", CircleImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationInfoTeacherAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
