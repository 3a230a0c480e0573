/*
 * Binds mGridView and em of TeacherInfoCourseFragment by id and type under the given root view.
 * unbind nulls both fields and throws if called twice. No listeners are attached here; the
 * fragment sets its own in onViewCreated.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class TeacherInfoCourseFragment_ViewBinding implements Unbinder {
  private TeacherInfoCourseFragment target;

  @UiThread
  public TeacherInfoCourseFragment_ViewBinding(TeacherInfoCourseFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", LineGridView.class);
    target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherInfoCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.em = null;
  }
}
