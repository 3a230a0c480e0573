/*
 * Passes a zxing decode result to ScanActivity: decoded text goes to handleScanResult, a failed
 * decode just closes the activity, and the bitmap is ignored.
 */
package com.sk.wkmk.home.view;

import android.graphics.Bitmap;

import com.uuzuche.lib_zxing.activity.CodeUtils;

class ScanAnalyzeCallback implements CodeUtils.AnalyzeCallback {
  final ScanActivity activity;

  ScanAnalyzeCallback(ScanActivity scanActivity) {
    activity = scanActivity;
  }

  @Override
  public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
    activity.handleScanResult(result);
  }

  @Override
  public void onAnalyzeFailed() {
    activity.finish();
  }
}
