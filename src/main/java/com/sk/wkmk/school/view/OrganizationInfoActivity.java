/*
 * Shows the detail page for one unit, whose id is read from the "unitid" intent extra. loadInfo
 * requests it with code "100503", and the parsed result goes on the main thread to
 * OrganizationInfoSubscriber, which receives this activity. initTabs then builds four tab titles
 * and four fragments that share one argument Bundle, and it attaches them to the ViewPager through
 * OrganizationInfoPagerAdapter. On restart, the course tab's adapter is refreshed if that tab is
 * visible.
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

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位详情-通用
 */
public class OrganizationInfoActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Taken as a String extra. It is null if the launching intent lacks "unitid", and is passed on
     * unchanged to both the request and the fragments.
     */
    private String unitId;
    /**
     * Built in the same order as tabTitles, so index i of each list describes the same page.
     */
    List<Fragment> fragments;
    List<String> tabTitles;

    private OrganizationInfoCourseFragment courseFragment;//微课
    private OrganizationInfoExplainFragment explainFragment;//简介
    private OrganizationInfoTeacherFragment teacherFragment;//老师
    private OrganizationInfoSchoolFragment schoolFragment;//学校
    private Bundle args;
    /**
     * iswkc and descript are read by initTabs, but nothing in this class assigns them. They must
     * hold their values before initTabs runs.
     */
    String iswk;
    String iswkc;
    String descript;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_info);
        ButterKnife.bind(this);
        unitId = getIntent().getStringExtra("unitid");
        loadInfo();
    }


    /**
     * Sends the unit request off the main thread and handles its result on the main thread.
     */
    private void loadInfo() {
        ApiClient.getInstance().getService().request("100503",
                RequestBuilder.buildUnitRequest(unitId))
                .map(new OrganizationInfoParseFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrganizationInfoSubscriber(this, this));
    }

    /**
     * One Bundle instance is shared by all four fragments, so changing it after this method runs
     * affects every one of them.
     */
    final void initTabs() {
        tabTitles = new ArrayList<>();

        args = new Bundle();
        args.putString("unitid", unitId);
        args.putString("descript", descript);
        args.putString("iswkc", iswkc);//判断是否存在微课程

        // Only the exact string "1" selects the "微课程" title and label. For example, iswkc "1"
        // gives titles ["微课程","简介","教师","学校"], while null or "0" gives "微课" as the first title.
        if (iswkc != null && iswkc.equals("1")) {
            tabTitles.add("微课程");
            tv5.setText("微课程数量：");
        } else {
            tabTitles.add("微课");
            tv5.setText("微课数量：");
        }
        tabTitles.add("简介");
        tabTitles.add("教师");
        tabTitles.add("学校");
        for (int i = 0; i < tabTitles.size(); i++) {
            mTab.addTab(mTab.newTab().setText(tabTitles.get(i)));
        }
        // Fragment order must match tabTitles: course, explain, teacher, school.
        fragments = new ArrayList<>();
        courseFragment = new OrganizationInfoCourseFragment();
        courseFragment.setArguments(args);
        fragments.add(courseFragment);
        explainFragment = new OrganizationInfoExplainFragment();
        explainFragment.setArguments(args);
        fragments.add(explainFragment);
        teacherFragment = new OrganizationInfoTeacherFragment();
        teacherFragment.setArguments(args);
        fragments.add(teacherFragment);
        schoolFragment = new OrganizationInfoSchoolFragment();
        schoolFragment.setArguments(args);
        fragments.add(schoolFragment);

        mViewPager.setAdapter(new OrganizationInfoPagerAdapter(this, getSupportFragmentManager()));
        // With four pages, a limit of 3 keeps every other page alive. Switching tabs therefore
        // does not destroy a fragment's view or make it load its data again.
        mViewPager.setOffscreenPageLimit(3);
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // courseFragment is null until initTabs runs, so the null check also covers a restart that
        // happens before the unit info has arrived.
        if (courseFragment != null && courseFragment.isVisible()) {
            courseFragment.refreshAdapter();
        }
    }
}
