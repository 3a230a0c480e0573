/*
 * Shows one course's detail screen. It reads the filmid and title extras, shows the title and
 * starts a background request for the course details, whose parsed result CourseDetailsSubscriber
 * handles on the main thread. initTabs builds four tabs and their fragments. The chapter, material
 * and teacher fragments share one bundle holding the film id, while the summary fragment gets the
 * info string, so info must be set before initTabs runs.
 */
package com.sk.wkmk.course.view;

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
 * 课程详情-Activity类
 */
public class CourseDetailsActivity extends BaseActivity {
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
    @BindView(R.id.title)
    TextView title;

    private CourseDetailsChapterFragment chapterFragment;// 课程章节
    private CourseDetailsDataFragment dataFragment;// 课程资料
    private CourseDetailsInfoFragment infoFragment;// 课程简介
    private CourseDetailsTeacherFragment teacherFragment;// 承建教师

    private int filmId;
    private String courseTitle;
    List<String> tabTitles;
    List<Fragment> fragments;
    private Bundle filmBundle;
    private Bundle infoBundle;
    /**
     * Summary content for the summary tab. It is read only once, when initTabs copies it into
     * infoBundle.
     */
    String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        // A missing filmid extra gives 0, which is then used for the details request and for every
        // tab fragment.
        filmId = getIntent().getIntExtra("filmid", 0);
        courseTitle = getIntent().getStringExtra("title");
        title.setText(courseTitle);
        loadCourseDetails();
    }

    /**
     * 加载课程详情数据方法
     */
    private void loadCourseDetails() {
        // The parser runs on the io thread because subscribeOn moves the whole chain there.
        // observeOn hands the parsed result to the subscriber on the main thread.
        ApiClient.getInstance().getService().request("100401", RequestBuilder.buildFilmRequest(filmId))
                .map(new CourseDetailsParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseDetailsSubscriber(this, this));
    }

    /**
     * 加载标签方法
     */
    final void initTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add("课程章节");
        tabTitles.add("课程资料");
        tabTitles.add("课程简介");
        tabTitles.add("承建教师");
        for (int i = 0; i < tabTitles.size(); i++) {
            mTab.addTab(mTab.newTab().setText(tabTitles.get(i)));
        }
        fragments = new ArrayList<>();
        chapterFragment = new CourseDetailsChapterFragment();// 课程章节
        // One Bundle object is set as the arguments of three fragments, so any change to it would
        // show up in all three.
        filmBundle = new Bundle();
        filmBundle.putInt("filmid", filmId);
        chapterFragment.setArguments(filmBundle);
        fragments.add(chapterFragment);
        dataFragment = new CourseDetailsDataFragment();// 课程资料
        dataFragment.setArguments(filmBundle);
        fragments.add(dataFragment);
        infoFragment = new CourseDetailsInfoFragment();// 课程简介
        infoBundle = new Bundle();
        // The current string is stored in the bundle now, so reassigning info later does not reach
        // the summary fragment.
        infoBundle.putString("info", info);
        infoFragment.setArguments(infoBundle);
        fragments.add(infoFragment);
        teacherFragment = new CourseDetailsTeacherFragment();// 承建教师
        teacherFragment.setArguments(filmBundle);
        fragments.add(teacherFragment);
        mViewPager.setAdapter(new CourseDetailsPagerAdapter(this, getSupportFragmentManager()));
        // With four pages, a limit of 3 keeps every page's view alive, so paging back does not
        // recreate a fragment's view and repeat its request.
        mViewPager.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the pager adapter, replacing the tabs added
        // above.
        mTab.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
