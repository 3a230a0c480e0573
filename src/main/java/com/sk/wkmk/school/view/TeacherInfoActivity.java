/*
 * Shows a teacher's header details and two tabs, courses and description, for the user id passed
 * as the id extra. onCreate binds views, reads userId and calls loadInfo. loadInfo requests the
 * user data on an io thread, maps it with TeacherInfoParseFunc and delivers it to
 * TeacherInfoSubscriber on the main thread. setupTabs copies description at the moment it is
 * called, so it belongs after the reply has filled that field in.
 */
package com.sk.wkmk.school.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师详情：头部信息和微课程、简介两个标签
 */
public class TeacherInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Read once in onCreate and reused by both loadInfo and setupTabs.
     */
    private String userId;
    /**
     * Null until something assigns it; setupTabs passes on whatever value it holds at that moment.
     */
    String description;
    List<Fragment> fragments;
    List<String> tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("id");
        loadInfo();
    }

    private void loadInfo() {
        ApiClient.getInstance().getService()
                .request("1006", RequestBuilder.buildUserRequest(userId))
                .map(new TeacherInfoParseFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TeacherInfoSubscriber(this, this));
    }

    /**
     * 详情返回后建立标签页
     */
    final void setupTabs() {
        // One Bundle instance is shared by both fragments, each getting the userid and descript
        // keys; the course fragment reads userid from it.
        Bundle args = new Bundle();
        args.putString("userid", userId);
        args.putString("descript", description);

        // Titles and fragments are built in the same order: index 0 is the course tab and index 1
        // the description tab.
        tabTitles = new ArrayList<>();
        tabTitles.add("微课程");
        tabTitles.add("简介");
        fragments = new ArrayList<>();
        fragments.add(new TeacherInfoCourseFragment());
        fragments.add(new TeacherInfoExplainFragment());
        for (Fragment fragment : fragments) {
            fragment.setArguments(args);
        }

        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter is set on
        // the line before.
        mViewPager.setAdapter(new TeacherInfoPagerAdapter(this, getSupportFragmentManager()));
        mTab.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
