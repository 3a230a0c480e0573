/*
 * Closes the details screen by calling finish on the activity it was given, whatever view was
 * clicked.
 */
package com.sk.wkmk.information;

import android.view.View;

class InformationDetailsCloseListener implements View.OnClickListener {
    final InformationDetailsActivity activity;

    InformationDetailsCloseListener(InformationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
