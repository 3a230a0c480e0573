/*
 * Takes the parsed teacher versions result and fills the activity's gvBb grid with a new
 * TeacherVersionAdapter that marks one version as selected. The activity's versionId is shared
 * state: -1 means no choice has been made yet.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.adapter.TeacherVersionAdapter;
import com.sk.wkmk.my.bean.TeacherVersionsEntity;

import java.util.List;

class EditTeacherStageVersionsSubscriber extends NetworkSubscriber {

    final EditTeacherStageActivity activity;

    EditTeacherStageVersionsSubscriber(EditTeacherStageActivity activity, Context context) {

        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        bindVersions((TeacherVersionsEntity) obj);
    }

    public void bindVersions(TeacherVersionsEntity result) {
        // The base subscriber's onNext runs first, even when the result is null.
        super.onNext(result);
        if (result != null) {
            List<TeacherVersionsEntity.VersionsListBean> vs = result.getVersionslist();
            // A null or empty list leaves the grid and the previous adapter as they were.
            if (vs != null && vs.size() != 0) {
                activity.bbAdapter = new TeacherVersionAdapter(activity, vs);
                // Example: if versionId is -1 and the first listed version has id 7, versionId
                // becomes 7 and that entry is highlighted. An id already set is kept as it is.
                if (activity.versionId == -1) {
                    activity.versionId = vs.get(0).getVersionid();
                    activity.bbAdapter.setSelectedVersionId(activity.versionId);
                } else {
                    activity.bbAdapter.setSelectedVersionId(activity.versionId);
                }
                activity.gvBb.setAdapter(activity.bbAdapter);
            }
        }
    }
}
