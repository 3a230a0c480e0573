/*
 * Shows the parsed course material list in the data fragment. onNext binds the file list to the
 * fragment's list view. onCompleted sets the no-data text and makes it the list's empty view,
 * which stays hidden while the adapter has rows.
 */
package com.sk.wkmk.course.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseDetailsDataAdapter;
import com.sk.wkmk.course.bean.CourseDetailsDataEntity;

class CourseDetailsDataSubscriber extends NetworkSubscriber {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataSubscriber(CourseDetailsDataFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showDataList((CourseDetailsDataEntity) o);
    }

    /**
     * Fills the material list. After the base NetworkSubscriber handling, a non-null file list
     * gets a new CourseDetailsDataAdapter. A null entity or list leaves the adapter unset.
     */
    public void showDataList(CourseDetailsDataEntity dataBean) {
        super.onNext(dataBean);
        if (dataBean != null) {
            if (dataBean.getFilelist() != null) {
                CourseDetailsDataAdapter adapter = new CourseDetailsDataAdapter(fragment.getActivity(), dataBean.getFilelist());
                fragment.listView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        fragment.em.setText("暂无数据");
        fragment.listView.setEmptyView(fragment.em);
    }
}
