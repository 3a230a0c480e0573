/*
 * Binds the evaluate fragment's views: the constructor finds the list, empty and comment views in
 * the inflated layout, stores them in the fragment and attaches a click listener to the comment
 * view; unbind clears those fields and the listener.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class VideoEvaluateFragment_ViewBinding implements Unbinder {
  private VideoEvaluateFragment target;

  private View commentView;

  @android.support.annotation.UiThread
  public VideoEvaluateFragment_ViewBinding(final VideoEvaluateFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is absent, so the layout must contain all three
    // views.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new EvaluateClickListener(this,target));
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    VideoEvaluateFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
    target.comment = null;

    commentView.setOnClickListener(null);
    commentView = null;
  }
}
