/*
 * Dialog callbacks for SetUpActivity: the first button empties the cache and updates the size
 * label, and the second closes the dialog.
 */
package com.sk.wkmk.my.view;

import android.content.DialogInterface;

import com.sk.wkmk.set.cache.CacheManager;

class CacheClearDialogCallback extends com.hss01248.dialog.interfaces.MyDialogListener {
  final SetUpActivity activity;

  CacheClearDialogCallback(SetUpActivity activity) {
    super();
    this.activity = activity;
  }

  // Clears the cache, then shows the new cache size
  @Override
  public void onFirst() {
    CacheManager.clearCache(activity);
    try {
      // If reading the size fails, the error is only printed and the label keeps its old text.
      activity.cacheTv.setText(CacheManager.getCacheSize(activity));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSecond() {
    com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
  }
}
