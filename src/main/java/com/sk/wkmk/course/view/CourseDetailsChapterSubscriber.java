/*
 * Shows the parsed chapter list. onNext first runs the base NetworkSubscriber handling and then
 * binds a new CourseDetailsChapterAdapter to the fragment's list. onCompleted sets the no-data
 * text and registers it as the list's empty view.
 */
package com.sk.wkmk.course.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseDetailsChapterAdapter;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;

class CourseDetailsChapterSubscriber extends NetworkSubscriber {

    final CourseDetailsChapterFragment fragment;

    CourseDetailsChapterSubscriber(CourseDetailsChapterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showChapters((CourseDetailsChapterEntity) o);
    }

    public void showChapters(CourseDetailsChapterEntity chaptersBean) {
        super.onNext(chaptersBean);
        // A null entity or a null filmlet list installs no adapter. The list then shows the
        // no-data view once onCompleted has registered it.
        if (chaptersBean != null) {
            if (chaptersBean.getFilmletlist() != null) {
                CourseDetailsChapterAdapter adapter = new CourseDetailsChapterAdapter(fragment.getActivity(), chaptersBean.getFilmletlist());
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
