/*
 * Switches the exercise category. Each radio button id maps activity.type to a value from "1" to
 * "4", then the list reloads and the refresh spinner is shown.
 */
package com.sk.wkmk.course.view;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class ExerciseInfoTabListener implements RadioGroup.OnCheckedChangeListener {

    final ExerciseInfoActivity activity;

    ExerciseInfoTabListener(ExerciseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves type unchanged, but the list still reloads.
        switch (checkedId) {
            case R.id.bt1:
                activity.type = "1";
                break;
            case R.id.bt2:
                activity.type = "2";
                break;
            case R.id.bt3:
                activity.type = "3";
                break;
            case R.id.bt4:
                activity.type = "4";
                break;
        }
        // setRefreshing(true) does not call the refresh listener itself, so onRefresh is invoked
        // directly to start the reload.
        activity.refreshListener.onRefresh();
        activity.refresh.measure(0, 0);
        activity.refresh.setRefreshing(true);
    }
}
