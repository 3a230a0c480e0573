/*
 * Maps the checked radio button of the sort filter to a numeric sortMode on FileListActivity, then
 * asks the activity to refresh its data.
 */
package com.sk.wkmk.skfile;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class FileFilterListener implements RadioGroup.OnCheckedChangeListener {

    final FileListActivity activity;

    FileFilterListener(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An id not listed below leaves sortMode at its previous value, but the refresh still
        // runs.
        switch (i) {
            case R.id.newest:
                activity.sortMode = 0;
                break;
            case R.id.browse:
                activity.sortMode = 3;
                break;
            case R.id.score:
                activity.sortMode = 2;
                break;
            case R.id.collection:
                activity.sortMode = 4;
                break;
            case R.id.boutique:
                activity.sortMode = 9;
                break;
        }
        activity.refreshData();
    }
}
