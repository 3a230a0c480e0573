/*
 * Keeps links inside the same WebView: each URL is loaded there, and returning true stops the
 * default handling.
 */
package com.sk.wkmk.home.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebConnectClient extends WebViewClient {
  final WebConnectActivity activity;
  WebConnectClient(WebConnectActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
