/*
 * Hosts the downloads screen: a ViewPager with two fragments, downloaded micro-lessons
 * (XzWkFragment) and downloaded documents (XzWdFragment), tied to a fixed TabLayout. The
 * visibility of the select-all button serves as the edit-mode flag. The manage button shows
 * select-all and delete and switches both fragments into edit mode; delete, the back icon and the
 * hardware back key switch both out again. Every edit-mode switch toggles both fragments, so their
 * edit states stay in step, while currentTab decides which one select-all and delete act on.
 */
package com.sk.wkmk.set.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.set.fragment.XzWdFragment;
import com.sk.wkmk.set.fragment.XzWkFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**我的下载：微课和文档两个标签页**/
@ContentView(R.layout.activity_xz)
public class XzActivity extends BaseActivity {

	@ViewInject(R.id.tabLayout)
	private TabLayout tabLayout;
	@ViewInject(R.id.viewPager)
	private ViewPager viewPager;
	
	/**
	 * Titles and fragments share indexes: 0 is the 微课 tab backed by wkFragment, 1 the 文档 tab
	 * backed by wdFragment.
	 */
	List<String> tabTitles = new ArrayList<>();
	List<Fragment> tabFragments = new ArrayList<>();
	@ViewInject(R.id.tv_manage)
	private TextView manageButton;
	@ViewInject(R.id.tv_select_all)
	private TextView selectAllButton;
	@ViewInject(R.id.btnDelete)
	private TextView deleteButton;

	private XzWkFragment wkFragment;
	private XzWdFragment wdFragment;
	/**
	 * Index of the tab that select-all and delete act on: 0 means wkFragment and any other value
	 * means wdFragment. It starts at 0, matching the ViewPager's first page.
	 */
	int currentTab;

	private void initView() {
		tabTitles.add("微课");
		tabTitles.add("文档");
		
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
		tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
		wkFragment = new XzWkFragment();
		wdFragment = new XzWdFragment();
		tabFragments.add(wkFragment);
		tabFragments.add(wdFragment);
		// The adapter is built after both fragments are in tabFragments, so it sees both pages
		// when it is attached.
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setTabsFromPagerAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
	}

	@Event({R.id.iv_back, R.id.tv_manage, R.id.tv_select_all, R.id.btnDelete})
	private void onClickButton(View view) {
		switch (view.getId()) {
			case R.id.iv_back: {
				// When select-all is visible, edit mode is on, and the back icon only leaves edit
				// mode instead of closing the screen.
				if (selectAllButton.getVisibility() == View.VISIBLE) {
					selectAllButton.setVisibility(View.GONE);
					deleteButton.setVisibility(View.GONE);
					manageButton.setVisibility(View.VISIBLE);
					wkFragment.toggleEditMode();
					wdFragment.toggleEditMode();
				} else {
					finish();
				}
				break;
			}
			// After deleting on the current tab, both fragments leave edit mode, and the
			// buttons go back to the manage state.
			case R.id.btnDelete: {
				if (currentTab == 0) {
					wkFragment.deleteSelected();
					// Each toggle assumes the fragment is in edit mode. This holds because the
					// delete button is only made visible together with the switch into edit mode.
					wkFragment.toggleEditMode();
					wdFragment.toggleEditMode();
				} else {
					wdFragment.deleteSelected();
					wdFragment.toggleEditMode();
					wkFragment.toggleEditMode();
				}
				selectAllButton.setVisibility(View.GONE);
				deleteButton.setVisibility(View.GONE);
				manageButton.setVisibility(View.VISIBLE);
				break;
			}
			case R.id.tv_select_all: {
				if (currentTab == 0) {
					wkFragment.selectAll();
				} else {
					wdFragment.selectAll();
				}

				break;
			}
			// Enters edit mode for both tabs at once. Because this is the last case, it needs no
			// break.
			case R.id.tv_manage: {
				selectAllButton.setVisibility(View.VISIBLE);
				deleteButton.setVisibility(View.VISIBLE);
				manageButton.setVisibility(View.GONE);
				wkFragment.toggleEditMode();
				wdFragment.toggleEditMode();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press counts; held-key repeats go to the default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (selectAllButton.getVisibility() == View.VISIBLE) {
				selectAllButton.setVisibility(View.GONE);
				deleteButton.setVisibility(View.GONE);
				manageButton.setVisibility(View.VISIBLE);
				wkFragment.toggleEditMode();
				wdFragment.toggleEditMode();
				// Returning true consumes the press, so the activity is not finished while it
				// leaves edit mode.
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
