/*
 * Shows a teacher's courses in a grid, page by page. onViewCreated reads the teacher id from the
 * "userid" argument, loads page 1, then attaches the scroll and click listeners. loadCourses posts
 * request "100601" with wkflag fixed at "1", parses the reply with TeacherInfoCourseParseFunc on
 * the io thread and passes it to TeacherInfoCourseSubscriber on the main thread.
 */
package com.sk.wkmk.school.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.widget.LineGridView;

/**
 * 教师的微课程，分页加载
 */
public class TeacherInfoCourseFragment extends Fragment {

    @BindView(R.id.mGridView)
    LineGridView mGridView;
    @BindView(R.id.em)
    TextView em;

    CourseGridViewAdapter adapter;
    private String userId;
    boolean loading = true;
    boolean requesting;
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_organization_info_course, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing "userid" argument leaves userId null, and null goes into the request.
        userId = getArguments().getString("userid");
        // The listeners can be attached after this call, because the subscriber only runs later on
        // the main thread, after this method returns.
        loadCourses();
        mGridView.setOnScrollListener(new TeacherInfoCourseScrollListener(this));
        mGridView.setOnItemClickListener(new TeacherInfoCourseItemClickListener(this));
    }

    final void loadCourses() {
        // Only requesting is set here; loading is not touched by this method.
        requesting = true;
        // wkflag is always "1" here, while MyCourseActivity takes it from its intent.
        ApiClient.getInstance().getService()
                .request("100601", RequestBuilder.buildUserWkflagRequest(userId, "1", page))
                .map(new TeacherInfoCourseParseFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TeacherInfoCourseSubscriber(this, getActivity()));
    }
}
