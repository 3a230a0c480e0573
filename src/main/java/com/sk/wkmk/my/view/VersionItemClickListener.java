/*
 * Handles a tap on a version cell by storing that version's id in the activity and highlighting
 * it; unlike a grade tap, it starts no further load.
 */
package com.sk.wkmk.my.view;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.my.bean.TeacherVersionsEntity;

class VersionItemClickListener implements AdapterView.OnItemClickListener {

    final EditTeacherStageActivity activity;

    VersionItemClickListener(EditTeacherStageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The bean is read by position from the grid's current adapter, so it matches whatever
        // list was last set on gvBb.
        TeacherVersionsEntity.VersionsListBean bean = (TeacherVersionsEntity.VersionsListBean) activity.gvBb.getAdapter().getItem(i);
        activity.versionId = bean.getVersionid();
        activity.bbAdapter.setSelectedVersionId(activity.versionId);
    }
}
