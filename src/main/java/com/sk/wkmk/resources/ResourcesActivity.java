/*
 * Resource browser that swaps four fragments (video, text, teacher, information) into one
 * container, chosen by tab codes 11 to 15 and a dropdown title menu. initTabs creates fresh
 * fragments and shows the one matching tabIndex. tabClick switches fragments or opens the filter
 * or search screen for the visible fragment, then closes the dropdown. Filter and search screens
 * leave their choices in static fields, which onRestart reads to refresh or rebuild the current
 * fragment. onDestroy clears those fields so the next visit starts with no filters.
 */
package com.sk.wkmk.resources;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.home.activity.SearchSchoolActivity;
import com.sk.wkmk.resources.activity.InformationScreenActivity;
import com.sk.wkmk.resources.activity.ResourcesScreenOneActivity;
import com.sk.wkmk.resources.fragment.InformationFragment;
import com.sk.wkmk.resources.fragment.TeacherFragment;
import com.sk.wkmk.resources.fragment.TextFragment;
import com.sk.wkmk.resources.fragment.VideoFragment;
import com.sk.wkmk.school.activity.SchoolScreenActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @描述： 资源界面
 */
@ContentView(R.layout.activity_resources)
public class ResourcesActivity extends BaseActivity {
    /**
     * 获取点击事件传递过来的参数
     */
    private int tabIndex;

    /**
     * Indices 0 to 3 give the titles for video, text, teacher and information in tabClick.
     */
    private String[] tabTitles;
    @ViewInject(R.id.tv_title)
    private TextView titleText;
    @ViewInject(R.id.ll_choice)
    private View dropdownPanel;
    @ViewInject(R.id.ll_arrow)
    private ImageView dropdownArrow;

    private VideoFragment videoFragment;
    private TextFragment textFragment;
    private TeacherFragment teacherFragment;
    private InformationFragment informationFragment;

    private void initTabs() {
        // tabIndex is 0 only on the first call, so the intent's "tab" extra (default 11) is read
        // once. Later rebuilds from onRestart keep the tab last picked in tabClick. For example,
        // opened with 13 and then switched to text, a rebuild shows tab 12.
        if (tabIndex == 0) {
            tabIndex = getIntent().getIntExtra("tab", 11);
        }

        tabTitles = getResources().getStringArray(R.array.resources_array);
        // Every call makes new instances that replace the old ones, so these fields always refer
        // to what was last put into the container.
        videoFragment = new VideoFragment();
        textFragment = new TextFragment();
        teacherFragment = new TeacherFragment();
        informationFragment = new InformationFragment();

        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        // 15 shows the video fragment like 11. Any other code adds nothing, leaving the title and
        // container as they were.
        switch (tabIndex) {
            case 11:
                fm.replace(R.id.rl_container, videoFragment);
                titleText.setText("微课");
                break;
            case 12:
                fm.replace(R.id.rl_container, textFragment);
                titleText.setText("文库");
                break;
            case 13:
                fm.replace(R.id.rl_container, teacherFragment);
                titleText.setText("教师");
                break;
            case 14:
                fm.replace(R.id.rl_container, informationFragment);
                titleText.setText("资讯");
                break;
            case 15:
                fm.replace(R.id.rl_container, videoFragment);
                titleText.setText("微课");
                break;
            default:
                break;
        }
        // Allows the commit even when onRestart runs after state was saved, at the cost of losing
        // it if that state is later restored.
        fm.commitAllowingStateLoss();
    }

    /**
     * The arrow icon follows the panel: put-away while the panel is shown, unfold while it is
     * hidden.
     */
    private void toggleDropdown() {
        if (dropdownPanel.getVisibility() == View.GONE) {
            // 显示
            dropdownPanel.setVisibility(View.VISIBLE);
            dropdownArrow.setImageResource(R.mipmap.home_icon_put_away);
        } else {
            // 隐藏
            dropdownPanel.setVisibility(View.GONE);
            dropdownArrow.setImageResource(R.mipmap.home_icon_unfold);
        }
    }

    @Event({R.id.iv_back, R.id.ll_title})
    private void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_title:
                toggleDropdown();
                break;
        }
    }

    @Event({R.id.tv_video, R.id.tv_text, R.id.tv_teacher, R.id.tv_information, R.id.tv_screening, R.id.ib_search})
    private void tabClick(View v) {
        // 开启事务,fragment的控制是由事务来实现的
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();

        switch (v.getId()) {
            case R.id.tv_video:
                this.titleText.setText(tabTitles[0]);
                tabIndex = 11;

                fm.replace(R.id.rl_container, videoFragment);

                break;
            case R.id.tv_text:
                this.titleText.setText(tabTitles[1]);
                tabIndex = 12;

                fm.replace(R.id.rl_container, textFragment);
                break;
            case R.id.tv_teacher:
                this.titleText.setText(tabTitles[2]);
                tabIndex = 13;

                fm.replace(R.id.rl_container, teacherFragment);
                break;
            case R.id.tv_information:
                this.titleText.setText(tabTitles[3]);
                tabIndex = 14;

                fm.replace(R.id.rl_container, informationFragment);
                break;
            case R.id.tv_screening:
                // The visible fragment, not tabIndex, picks the filter screen; video and text
                // share ResourcesScreenOneActivity.
                if (videoFragment.isVisible() || textFragment.isVisible()) {
                    // 筛选处理
                    Intent intent = new Intent(this, ResourcesScreenOneActivity.class);
                    startActivity(intent);
                }
                else if (teacherFragment.isVisible()) {
                    Intent intent = new Intent(this, SchoolScreenActivity.class);
                    intent.putExtra("type", 13);
                    startActivity(intent);
                }
                else if (informationFragment.isVisible()) {
                    // 筛选处理
                    Intent intent = new Intent(this, InformationScreenActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ib_search:
                Intent intent = new Intent(this, SearchActivity.class);
                // The tab extra uses the same codes as initTabs; if no fragment is visible the
                // search opens without one.
                if (videoFragment.isVisible()) {
                    intent.putExtra("tab", 11);
                }
                else if (textFragment.isVisible()) {
                    intent.putExtra("tab", 12);
                }
                else if (teacherFragment.isVisible()) {
                    intent.putExtra("tab", 13);
                }
                else if (informationFragment.isVisible()) {
                    intent.putExtra("tab", 14);
                }
                startActivity(intent);
                break;
        }
        // For screening and search no replace was added, so this commit changes nothing.
        fm.commit();

        // 隐藏下拉选择框
        dropdownPanel.setVisibility(View.GONE);
        dropdownArrow.setImageResource(R.mipmap.home_icon_unfold);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // These filter and search values are static and outlive this screen, so they are cleared
        // here to start the next visit unfiltered.
        ResourcesScreenOneActivity.stage = null;
        ResourcesScreenOneActivity.subjectId = null;
        ResourcesScreenOneActivity.gradeId = null;
        ResourcesScreenOneActivity.bookVersionName = null;
        ResourcesScreenOneActivity.bookVersionId = null;
        ResourcesScreenOneActivity.chapterName = null;
        ResourcesScreenOneActivity.chapterId = null;
        ResourcesScreenOneActivity.categoryName = null;
        ResourcesScreenOneActivity.categoryId = null;
        ResourcesScreenOneActivity.groupName = null;
        ResourcesScreenOneActivity.groupId = null;
        SchoolScreenActivity.areaNo = null;
        SearchActivity.cachedTitle = null;
        SearchActivity.cachedQuery = null;
        SearchSchoolActivity.cachedTitle = null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // 进行条件筛选
        if (ResourcesScreenOneActivity.stage != null) {
            // 阶段
            if (videoFragment.isVisible()) {
                videoFragment.refresh();
            }
            else if (textFragment.isVisible()) {
                textFragment.reload();
            }

        }
        // A search title, query or area choice rebuilds the fragments through initTabs, keeping
        // the current tabIndex.
        if (SearchActivity.cachedTitle != null || SchoolScreenActivity.areaNo != null || SearchActivity.cachedQuery != null) {
            // 地区筛选
            initTabs();
        }
        // If initTabs just ran, this field holds a new instance whose transaction has not yet run,
        // so isVisible is false and initialize is not called.
        if (informationFragment.isVisible()){
            informationFragment.initialize();
        }
    }
}
