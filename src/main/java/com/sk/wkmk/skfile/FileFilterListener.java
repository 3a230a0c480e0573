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
        switch (i) {
            case R.id.newest:
                activity.pageIndex = 0;
                break;
            case R.id.browse:
                activity.pageIndex = 3;
                break;
            case R.id.score:
                activity.pageIndex = 2;
                break;
            case R.id.collection:
                activity.pageIndex = 4;
                break;
            case R.id.boutique:
                activity.pageIndex = 9;
                break;
        }
        activity.refreshData();
    }
}
