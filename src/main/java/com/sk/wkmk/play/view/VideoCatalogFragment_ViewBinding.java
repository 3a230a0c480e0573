/*
 * Binds VideoCatalogFragment's listView from a given view and nulls it again in unbind, which
 * throws if called twice; there are no click bindings.
 */
package com.sk.wkmk.play.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class VideoCatalogFragment_ViewBinding implements Unbinder {
  private VideoCatalogFragment target;

  /**
   * Takes the fragment's inflated root as the source to search.
   */
  @UiThread
  public VideoCatalogFragment_ViewBinding(VideoCatalogFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
