/*
 * Shows courses pushed to the signed-in user in a grid, one page per request. initViews wires
 * pull-to-refresh, scrolling and item clicks, then starts the first load through the refresh
 * listener. loadCourses posts request "3013" for the current page, maps the reply with
 * PushCourseParser on the io thread and delivers it to PushCourseSubscriber on the main thread.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.widget.LineGridView;

/**
 * 推送给我的课程：下拉刷新，滚到底部加载下一页，点击进入微课程详情
 */
public class PushCourseActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mGridView)
    LineGridView mGridView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.em)
    TextView em;
    CourseGridViewAdapter adapter;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    // 分页加载，页码从1开始；loading 为 false 时已到最后一页
    int page = 1;
    boolean loading = true;
    boolean requesting;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_course);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // An empty id is used when no user is stored.
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userid", "");
        refreshListener = new PushCourseRefreshListener(this);
        refresh.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
        // Calling onRefresh in code shows no spinner by itself, so it is switched on here.
        refresh.setRefreshing(true);
        mGridView.setOnScrollListener(new PushCourseScrollListener(this));
        mGridView.setOnItemClickListener(new PushCourseItemClickListener(this));
    }

    /**
     * 推送给我的课程
     */
    final void loadCourses() {
        loading = true;
        // This is set before subscribing, so it already holds during the request.
        requesting = true;
        ApiClient.getInstance().getService()
                .request("3013", RequestBuilder.buildUserPagedRequest(userId, page))
                .map(new PushCourseParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PushCourseSubscriber(this, this));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }
}
