/*
 * Saves the switch state in SetUpActivity's preferences under the key "permission" on every
 * change; apply writes to disk in the background, so the UI thread does not wait.
 */
package com.sk.wkmk.my.view;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class SetUpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final SetUpActivity activity;

  SetUpCheckedChangeListener(SetUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SharedPreferences.Editor editor = activity.preferences.edit();
    editor.putBoolean("permission", isChecked);
    editor.apply();
  }
}
