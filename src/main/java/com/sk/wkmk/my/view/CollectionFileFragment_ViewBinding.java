/*
 * Binds CollectionFileFragment's ListView and empty-state text from the fragment's inflated view,
 * throwing an error with the quoted description if either id is missing or has the wrong type.
 * unbind nulls both fields and throws on a second call, because the first call clears target.
 */
package com.sk.wkmk.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class CollectionFileFragment_ViewBinding implements Unbinder {
  private CollectionFileFragment target;

  @UiThread
  public CollectionFileFragment_ViewBinding(CollectionFileFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.resources_text, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
  }
}
