/*
 * Binds thirteen views of TextInfoFragment's layout to its fields and wires the share, score and
 * collection views to TextInfoFragment.onClick through debounced listeners; unbind clears the
 * fields, detaches the three listeners and may run only once. It needs the inflated root passed
 * in, since a fragment has no window of its own to search.
 */
package com.sk.wkmk.skfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class TextInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null means the bindings were already cleared, so a
   * second unbind throws.
   */
  private TextInfoFragment target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so their listeners
   * can be removed even after those fields are nulled.
   */
  private View shareView;
  private View scoreView;
  private View collectionView;

  @UiThread
  public TextInfoFragment_ViewBinding(final TextInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it untyped for the listener, then
    // castView checks its type for the field.
    View view;
    // Each lookup throws if the id is missing from source or the view has another class, naming
    // the field in the message.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", TextView.class);
    target.xz = Utils.findRequiredViewAsType(source, R.id.xz, "field 'xz'", TextView.class);
    target.pf = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
    target.cfz = Utils.findRequiredViewAsType(source, R.id.cfz, "field 'cfz'", TextView.class);
    target.slt = Utils.findRequiredViewAsType(source, R.id.slt, "field 'slt'", ImageView.class);
    target.zz = Utils.findRequiredViewAsType(source, R.id.zz, "field 'zz'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    // DebouncingOnClickListener suppresses repeat clicks fired in quick succession, so a double
    // tap reaches onClick once.
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score, "field 'score' and method 'onClick'");
    target.score = Utils.castView(view, R.id.score, "field 'score'", RelativeLayout.class);
    scoreView = view;
    scoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", RelativeLayout.class);
    collectionView = view;
    collectionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call.
    this.target = null;

    target.ll = null;
    target.sc = null;
    target.xz = null;
    target.pf = null;
    target.cfz = null;
    target.slt = null;
    target.zz = null;
    target.sn = null;
    target.title = null;
    target.body = null;
    target.share = null;
    target.score = null;
    target.collection = null;

    shareView.setOnClickListener(null);
    shareView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
