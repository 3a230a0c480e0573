/*
 * Saves the switch state under "permission" in the activity's settingPrefs on every change.
 */
package com.sk.wkmk.set.activity;

import android.widget.CompoundButton;

/**
 * 通知开关：把开关状态存入 "setting" 的 "permission"。
 */
class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity activity;

    PermissionSwitchListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply updates memory at once and writes to disk in the background, without reporting
        // success.
        activity.settingPrefs.edit().putBoolean("permission", isChecked).apply();
    }
}
