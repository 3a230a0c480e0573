/*
 * Shows browsing records on two tabs, with a RecordVideoFragment page and a RecordTextFragment
 * page in a ViewPager linked to a TabLayout. initTabs fills the package-visible titles and
 * fragments lists before building RecordPagerAdapter and RecordPageChangeListener with this
 * activity. The clear button reads currentPosition to decide which fragment's records to clear.
 */
package com.sk.wkmk.set.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.set.fragment.RecordTextFragment;
import com.sk.wkmk.set.fragment.RecordVideoFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 功能描述：浏览记录（包括微课、文档）
 */
@ContentView(R.layout.activity_record)
public class RecordActivity extends BaseActivity{
    @ViewInject(R.id.tl)
    private TabLayout tabLayout;
    @ViewInject(R.id.vp_record)
    private ViewPager viewPager;
    /**
     * The index order matches fragments: 0 is the video page and 1 is the text page.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private RecordVideoFragment videoFragment;
    private RecordTextFragment textFragment;
    /**
     * Starts at 0, the first page. The clear button treats 0 as the video page and any other value
     * as the text page.
     */
    int currentPosition;

    private void initTabs() {
        titles.add("微课");
        titles.add("文档");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));

        videoFragment=new RecordVideoFragment();
        textFragment=new RecordTextFragment();
        // Both fragments are added to the list before the adapter, which is built from this
        // activity, is attached to the pager.
        fragments.add(videoFragment);
        fragments.add(textFragment);
        RecordPagerAdapter pagerAdapter=new RecordPagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);

        // The page listener also receives this activity, alongside the currentPosition field read
        // by the clear button.
        viewPager.addOnPageChangeListener(new RecordPageChangeListener(this));
    }

    @Event(value = {R.id.tv_empty, R.id.tv_pl_back},type = View.OnClickListener.class)
    private void empty(View view){
        switch (view.getId()) {
            case R.id.tv_pl_back:
                finish();
                break;
            case R.id.tv_empty: // 删除浏览记录
                if (currentPosition==0) {
                    // Only the page being shown is cleared; the other page's records stay.
                    videoFragment.clearRecords();
                }else {
                    textFragment.clearRecords();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();
    }
}
