/*
 * Shows two statistics pages in a swipeable pager with matching tabs, plus a back button that
 * closes the screen. The build and visit fragments are created in the same order as the tab
 * labels.
 */
package com.sk.wkmk.home.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity {


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        initTabs();
    }

    private void initTabs() {
        // setupWithViewPager below rebuilds the tab list from the adapter's page titles, so the
        // labels that finally show come from StatisticsPagerAdapter.
        mTab.addTab(mTab.newTab().setText("建设统计"));
        mTab.addTab(mTab.newTab().setText("访问统计"));

        // List order is page order: index 0 is build and index 1 is visit, matching the tab labels
        // above.
        List<Fragment> list=new ArrayList<Fragment>();
        list.add(new StatisticsBuildFragment());
        list.add(new StatisticsVisitFragment());
        mViewPager.setAdapter(new StatisticsPagerAdapter(StatisticsActivity.this,getSupportFragmentManager(),list));
        // This must run after setAdapter, since the tabs are populated from the adapter attached
        // at that moment.
        mTab.setupWithViewPager(mViewPager);

    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        // Only the back id is handled; any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
