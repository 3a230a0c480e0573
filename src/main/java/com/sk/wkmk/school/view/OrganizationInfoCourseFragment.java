/*
 * Course tab of the unit detail page. It reads "unitid" and "iswkc" from its arguments and
 * requests course pages with code "10050301". The result is parsed by
 * OrganizationInfoCourseParseFunc and handled on the main thread by
 * OrganizationInfoCourseSubscriber. Scroll and item-click listener classes get this fragment and
 * share its package-visible page, isLoading, requesting and adapter fields. refreshAdapter lets
 * the host activity refresh items without a new request.
 */
package com.sk.wkmk.school.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class OrganizationInfoCourseFragment extends Fragment {

    @BindView(R.id.mGridView)
    LineGridView mGridView;
    @BindView(R.id.em)
    TextView em;

    CourseGridViewAdapter adapter;
    private String unitId;
    String iswkc;
    /**
     * Starts true because initView begins a load at once.
     */
    boolean isLoading = true;
    boolean requesting;
    /**
     * One-based page number sent with each course request.
     */
    int page = 1;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_organization_info_course, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Needs arguments to have been set before the view is created, as OrganizationInfoActivity
        // does. Without them, getArguments() returns null and this line throws.
        unitId = getArguments().getString("unitid");
        iswkc = getArguments().getString("iswkc");
        // The first load starts before the scroll listener is attached, so isLoading and
        // requesting are already true when scrolling can begin.
        loadCourses();
        mGridView.setOnScrollListener(new OrganizationInfoCourseScrollListener(this));
        mGridView.setOnItemClickListener(new OrganizationInfoCourseItemClickListener(this));
    }

    final void loadCourses() {
        // Clears em before each request so that text from an earlier result is not shown while
        // loading.
        em.setText("");
        isLoading = true;
        requesting = true;
        // Sends unitId, iswkc and page together, so a change to page takes effect on the next
        // call.
        ApiClient.getInstance().getService().request("10050301",
                RequestBuilder.buildUnitWkflagRequest(unitId, iswkc,page))
                .map(new OrganizationInfoCourseParseFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrganizationInfoCourseSubscriber(this, getActivity()));
    }

    /**
     * 刷新adapter
     */
    public void refreshAdapter() {
        // Nothing in this class assigns adapter, so it may still be null, for example when the
        // activity restarts before any courses have arrived.
        if (adapter != null) {
            adapter.refreshFromPreferences();
        }
    }

}
