/*
 * Forwards clicks, after debouncing, to FileListActivity.onClick, storing the view binding and
 * activity passed at construction.
 */
package com.sk.wkmk.skfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FileListTapListener extends DebouncingOnClickListener {
  final FileListActivity_ViewBinding binding;
  final FileListActivity activity;

  FileListTapListener(FileListActivity_ViewBinding binding, FileListActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
