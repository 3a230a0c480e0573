/*
 * Click handler that finishes the WebConnectActivity it was given, whichever view was clicked.
 */
package com.sk.wkmk.home.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final WebConnectActivity activity;
  CloseClickListener(WebConnectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

    activity.finish();

  }
}
