/*
 * Shows the user's favorites in two tabs, micro-courses first and documents second, with each page
 * backed by its own fragment in a ViewPager. The operation button swaps the top bar for an edit
 * menu and turns on checkboxes in the fragment chosen by currentTab. The menu's select-all and
 * delete buttons go to that same fragment, which keeps its own selection list and sends the delete
 * request itself. Leaving edit mode, by the menu's back icon or the hardware back key, restores
 * the top bar and clears the selections in both fragments.
 */
package com.sk.wkmk.my.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.my.bean.CollectionEntity;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.menu)
    RelativeLayout menu;
    @BindView(R.id.mTab)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.operation)
    TextView operation;
    @BindView(R.id.scBack)
    ImageView scBack;

    /**
     * Titles in page order: index 0 is the course tab and index 1 the document tab, the same order
     * in which the fragments are added below.
     */
    List<String> tabTitles = new ArrayList<>();
    List<CollectionEntity.CollectlistBean> collectionList;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as fields so onClick and onKeyDown can call the selection and delete methods on each
     * page directly.
     */
    private CollectionCurseFragment curseFragment;
    private CollectionFileFragment fileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);

        collectionList = new ArrayList<>();
        initTabs();
    }
    private void initTabs() {
        tabTitles.add("微课");
        tabTitles.add("文档");

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));

        curseFragment = new CollectionCurseFragment();
        fileFragment = new CollectionFileFragment();
        fragments.add(curseFragment);
        fragments.add(fileFragment);

        CollectionPagerAdapter pagerAdapter = new CollectionPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager links the two in both directions, so tapping a tab changes the page
        // and swiping a page selects its tab.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new CollectionPageChangeListener(this));
    }

    /**
     * Chooses which fragment receives edit actions: 0 sends them to the course fragment and any
     * other value to the document fragment. It starts at 0, matching the first page.
     */
    int currentTab;
    @OnClick({R.id.back, R.id.operation, R.id.scBack, R.id.cancel, R.id.select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Enters edit mode for the current tab only, so the other fragment's checkboxes stay
            // off.
            case R.id.operation:
                top.setVisibility(View.GONE);
                menu.setVisibility(View.VISIBLE);
                if(currentTab == 0) {
                    curseFragment.showCheckboxes();
                } else {
                    fileFragment.showCheckboxes();
                }

                break;
            // Exits edit mode on both fragments at once. hideCheckboxes also empties each
            // fragment's selectedList, so nothing chosen now can be deleted later.
            case R.id.scBack:
                top.setVisibility(View.VISIBLE);
                menu.setVisibility(View.GONE);
                curseFragment.hideCheckboxes();
                fileFragment.hideCheckboxes();
                break;
            // Select-all works only on the current tab's fragment and adds every loaded item there
            // to that fragment's selection.
            case R.id.select:
                if(currentTab == 0) {
                    curseFragment.selectAll();
                } else {
                    fileFragment.selectAll();
                }
                break;
            case R.id.cancel:
                // 删除选中的条目
                top.setVisibility(View.VISIBLE);
                menu.setVisibility(View.GONE);
                // The bars are switched back first, and then the chosen fragment builds the delete
                // request from its own selectedList.
                if(currentTab == 0) {
                    curseFragment.confirmDelete();
                } else {
                    fileFragment.confirmDelete();
                }
                break;
        }
    }

    private void deleteSelected() {
        ApiClient.getInstance().getService()
                .request("3003", RequestBuilder.buildCollectionDownloadRequest(collectionList))
                .map(new CollectionParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CollectionCancelSubscriber(this, this));
    }


    /**
     * A single back press while the edit menu is showing leaves edit mode instead of going to the
     * default handling. Repeat events from a held key (repeat count above 0) and presses made
     * outside edit mode are passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (menu.getVisibility() == View.VISIBLE) {
                top.setVisibility(View.VISIBLE);
                menu.setVisibility(View.GONE);
                curseFragment.hideCheckboxes();
                fileFragment.hideCheckboxes();
                consumed = true;
            }
        }
        if (!consumed) {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }
}
