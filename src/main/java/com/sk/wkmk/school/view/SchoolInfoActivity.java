/*
 * Shows one unit's details and three tabs. onCreate reads the unit id from the intent and requests
 * the details. setupTabs must run only after description and isWkc hold the loaded values, because
 * it copies them into the tab arguments. It fills fragments and tabTitles before handing the
 * activity to the pager adapter.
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
 * 学校详情：头部信息和微课、简介、教师三个标签
 */
public class SchoolInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private String unitId;
    String description;
    String isWkc;
    String remark;
    List<Fragment> fragments;
    List<String> tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_details);
        ButterKnife.bind(this);
        unitId = getIntent().getStringExtra("unitid");
        loadInfo();
    }

    private void loadInfo() {
        ApiClient.getInstance().getService()
                .request("100503", RequestBuilder.buildUnitRequest(unitId))
                .map(new SchoolInfoParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SchoolInfoSubscriber(this, this));
    }

    /**
     * 详情返回后建立标签页，三个标签共用同一组参数
     */
    final void setupTabs() {
        // One Bundle is passed to all three fragments, so each reads the same unitid, descript and
        // iswkc.
        Bundle args = new Bundle();
        args.putString("unitid", unitId);
        args.putString("descript", description);
        args.putString("iswkc", isWkc);

        tabTitles = new ArrayList<>();
        // The first title depends on isWkc: "1" gives 微课程, and anything else, including null,
        // gives 微课.
        tabTitles.add("1".equals(isWkc) ? "微课程" : "微课");
        tabTitles.add("简介");
        tabTitles.add("教师");
        fragments = new ArrayList<>();
        // Fragment order matches the title order, indexes 0 to 2.
        fragments.add(new OrganizationInfoCourseFragment());
        fragments.add(new OrganizationInfoExplainFragment());
        fragments.add(new OrganizationInfoTeacherFragment());
        for (Fragment fragment : fragments) {
            fragment.setArguments(args);
        }

        mViewPager.setAdapter(new SchoolInfoPagerAdapter(this, getSupportFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs never destroys a tab's view.
        mViewPager.setOffscreenPageLimit(2);
        // Tabs are linked after the adapter is set so they take their titles from it.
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
