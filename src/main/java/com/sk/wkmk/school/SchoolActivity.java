/*
 * Shows one of four school lists in a single container. Each list is a GeneralFragment whose
 * "type" argument (1 to 4) selects which list it is, and the title comes from a string array.
 * initTabs builds all four fragments with the launching intent's keywords and shows the one chosen
 * by the "tab" extra; tab clicks swap fragments and close the filter panel. The search and filter
 * buttons pass the visible fragment's number to SearchSchoolActivity or SchoolScreenActivity. On
 * return, onRestart uses static fields of those screens to refresh the visible fragment or rebuild
 * the tabs, and onDestroy clears those fields.
 */
package com.sk.wkmk.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchSchoolActivity;
import com.sk.wkmk.school.activity.SchoolScreenActivity;
import com.sk.wkmk.school.fragment.GeneralFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 搜学校
 */

@ContentView(R.layout.activity_school_school)
public class SchoolActivity extends BaseActivity {
    @ViewInject(R.id.rlyt_filterPanel)
    private View filterPanel;  // 筛选条件面板
    @ViewInject(R.id.iv_schoolSchoolTop_arrow)
    private ImageView arrowImage;   // 右上角的箭头
    @ViewInject(R.id.tv_schoolSchoolTop_title)
    private TextView titleView;  // 标题

    /**
     * Index 0 to 3 holds the title for tabs 1 to 4; tab value 5 reuses index 0.
     */
    private String[] tabTitles;  // 字符串数组，用来当做标题
    /**
     * Read from the launching intent's "tab" extra and used only by the switch in initTabs.
     */
    private int currentTab;

    /**
     * initTabs creates all four of these during onCreate, so they are non-null whenever a click
     * handler or onRestart calls isVisible on them.
     */
    private GeneralFragment fragmentType1;
    private GeneralFragment fragmentType2;
    private GeneralFragment fragmentType3;
    private GeneralFragment fragmentType4;

    // 初始化Tab数据
    private void initTabs() {
        // Defaults to 1 when the extra is absent. Values 1 and 5 both show the first tab; any
        // other value adds nothing to the transaction, and the title keeps its layout text.
        currentTab = getIntent().getIntExtra("tab", 1);
        tabTitles = getResources().getStringArray(R.array.strarr_school_tabs);

        // Every fragment gets the same "keywords" extra, which may be null, plus its own type
        // number.
        fragmentType1 = new GeneralFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("keywords", getIntent().getStringExtra("keywords"));
        bundle1.putInt("type", 1);
        fragmentType1.setArguments(bundle1);

        fragmentType2 = new GeneralFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("keywords", getIntent().getStringExtra("keywords"));
        bundle2.putInt("type", 2);
        fragmentType2.setArguments(bundle2);

        fragmentType3 = new GeneralFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("keywords", getIntent().getStringExtra("keywords"));
        bundle3.putInt("type", 3);
        fragmentType3.setArguments(bundle3);

        fragmentType4 = new GeneralFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("keywords", getIntent().getStringExtra("keywords"));
        bundle4.putInt("type", 4);
        fragmentType4.setArguments(bundle4);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Example: tab=3 sets the title to tabTitles[2] and puts fragmentType3 in the container.
        switch (currentTab) {
            case 1:
                titleView.setText(tabTitles[0]);
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType1);
                break;
            case 2:
                titleView.setText(tabTitles[1]);
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType2);
                break;
            case 3:
                titleView.setText(tabTitles[2]);
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType3);
                break;
            case 4:
                titleView.setText(tabTitles[3]);
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType4);
                break;
            case 5:
                titleView.setText(tabTitles[0]);
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType1);
                break;
        }

        // onRestart calls this before onStart, while the fragment manager still counts as stopped.
        fragmentTransaction.commitAllowingStateLoss();
    }

    // 切换筛选列表的隐藏/显示
    private void toggleFilter() {
        // Only GONE counts as hidden, so a panel that is INVISIBLE is treated as shown and set to
        // GONE.
        if (filterPanel.getVisibility() == View.GONE) {
            filterPanel.setVisibility(View.VISIBLE);
            arrowImage.setImageResource(R.drawable.ic_top_up);
        } else {
            filterPanel.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.ic_top_down);
        }
    }

    // 4个Tab点击监听器
    @Event({R.id.rlyt_typeLayout1, R.id.rlyt_typeLayout2, R.id.rlyt_typeLayout3, R.id.rlyt_typeLayout4})
    private void tabClick(View view) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        switch (view.getId()) {
            case R.id.rlyt_typeLayout1:
                titleView.setText(tabTitles[0]);
                // A fragment built here gets a type but no "keywords" argument, unlike those built
                // in initTabs.
                if (fragmentType1 == null) {
                    fragmentType1 = new GeneralFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragmentType1.setArguments(bundle);
                }
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType1);
                break;
            case R.id.rlyt_typeLayout2:
                titleView.setText(tabTitles[1]);
                if (fragmentType2 == null) {
                    fragmentType2 = new GeneralFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    fragmentType2.setArguments(bundle);
                }
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType2);
                break;
            case R.id.rlyt_typeLayout3:
                titleView.setText(tabTitles[2]);
                if (fragmentType3 == null) {
                    fragmentType3 = new GeneralFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    fragmentType3.setArguments(bundle);
                }
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType3);
                break;
            case R.id.rlyt_typeLayout4:
                titleView.setText(tabTitles[3]);
                if (fragmentType4 == null) {
                    fragmentType4 = new GeneralFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    fragmentType4.setArguments(bundle);
                }
                fragmentTransaction.replace(R.id.linearLayout_mainCon, fragmentType4);
                break;
        }

        fragmentTransaction.commit();
        // Any tab choice leaves the panel closed with the down arrow, the same state toggleFilter
        // produces when it closes the panel.
        filterPanel.setVisibility(View.GONE);
        arrowImage.setImageResource(R.drawable.ic_top_down);
    }

    // 顶部按钮点击监听器
    @Event({R.id.imageButton_goBack, R.id.linearLayout_school_map, R.id.linearLayout_filter,
            R.id.imageButton_screen})
    private void onClickButton(View view) {
        switch (view.getId()) {
            // 跳转搜索学校
            case R.id.linearLayout_school_map:
                Intent intent1 = new Intent(SchoolActivity.this, SearchSchoolActivity.class);
                // The first visible fragment decides the tab number; if none is visible, no "tab"
                // extra is sent.
                if (fragmentType1.isVisible()) {
                    intent1.putExtra("tab", 1);
                } else if (fragmentType2.isVisible()) {
                    intent1.putExtra("tab", 2);
                } else if (fragmentType3.isVisible()) {
                    intent1.putExtra("tab", 3);
                } else if (fragmentType4.isVisible()) {
                    intent1.putExtra("tab", 4);
                }
                startActivity(intent1);
                break;
            case R.id.linearLayout_filter:
                toggleFilter();
                break;
            case R.id.imageButton_goBack:
                finish();
                break;
            case R.id.imageButton_screen:  // 筛选键
                Intent intent = new Intent(SchoolActivity.this, SchoolScreenActivity.class);
                // Same check as for the search button, but the number is sent as "type" for the
                // filter screen.
                if (fragmentType1.isVisible()) {
                    intent.putExtra("type", 1);
                } else if (fragmentType2.isVisible()) {
                    intent.putExtra("type", 2);
                } else if (fragmentType3.isVisible()) {
                    intent.putExtra("type", 3);
                } else if (fragmentType4.isVisible()) {
                    intent.putExtra("type", 4);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These static fields are shared with the search and filter screens; clearing them keeps
        // an old area or search title out of the next launch.
        SchoolScreenActivity.areaNo = null;
        SearchSchoolActivity.cachedTitle = null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Refreshes when an area filter is set or the launch keywords are non-empty. For example,
        // with areaNo null and keywords "", nothing is refreshed.
        if (SchoolScreenActivity.areaNo != null
                || (getIntent().getStringExtra("keywords") != null && !getIntent().getStringExtra("keywords").equals(""))) {
            if (fragmentType1.isVisible()) {
                fragmentType1.refresh();
            } else if (fragmentType2.isVisible()) {
                fragmentType2.refresh();
            } else if (fragmentType3.isVisible()) {
                fragmentType3.refresh();
            } else if (fragmentType4.isVisible()) {
                fragmentType4.refresh();
            }
        }

        // 有搜索关键字时重新初始化Tab
        if (SearchSchoolActivity.cachedTitle != null) {
            // Builds four new fragments and replaces the shown one, re-reading "tab" from the same
            // intent, so the launch tab shows again even if the user switched tabs.
            initTabs();
        }
    }
}
