/*
 * Handles one location broadcast by writing into the activity's view and dialog, so it must be
 * registered only while those exist.
 */
package com.sk.wkmk.school.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到定位结果（广播 "locationAction"，地名在 "address"）后显示当前位置并关闭“正在定位”对话框，然后注销自己。
 */
class LocationReceiver extends BroadcastReceiver {
    final SchoolScreenActivity activity;

    LocationReceiver(SchoolScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.areaNameView.setText(intent.getStringExtra("address"));
        activity.progressDialog.dismiss();
        // After unregistering, later broadcasts are ignored until the receiver is registered
        // again.
        activity.unregisterReceiver(this);
    }
}
