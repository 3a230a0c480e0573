/*
 * Assigns the image and the three text views of ExerciseAdapter.ViewHolder from the item layout.
 * ButterKnife.bind in the holder's constructor finds this class by its name, and unbind clears
 * what it set.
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

public class ExerciseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExerciseAdapter.ViewHolder target;

  @UiThread
  public ExerciseAdapter$ViewHolder_ViewBinding(ExerciseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.iv is absent from source or is not an ImageView; the same holds for each text
    // view below.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.title = null;
    target.sh = null;
    target.count = null;
  }
}
