/*
 * Shows a teacher's profile from a TeacherEntity passed in the launching Intent under "teacher".
 * The photo, name, school and three counts fill header views, and three tabs page through a video
 * list, a document list and a question list. setupContent builds the tab titles and the fragment
 * list before it creates the pager adapter and links it to the TabLayout. onCreate calls
 * setupContent once, after super.onCreate.
 */
package com.sk.wkmk.resources.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.player.fragment.QuestionFragment;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.resources.fragment.TeacherInfoVideoFragment;
import com.sk.wkmk.resources.fragment.TearchInfoTextFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.content_teacher)
public class TeacherActivity extends BaseActivity{
    @ViewInject(R.id.photo)
    private ImageView photoView;
    @ViewInject(R.id.username)
    private TextView usernameView;
    @ViewInject(R.id.school)
    private TextView schoolView;
    @ViewInject(R.id.vod_count)
    private TextView vodCountView;
    @ViewInject(R.id.doc_count)
    private TextView docCountView;
    @ViewInject(R.id.question_count)
    private TextView questionCountView;
    @ViewInject(R.id.tabs)
    private TabLayout tabLayout;
    @ViewInject(R.id.container)
    private ViewPager viewPager;
    private TeacherEntity teacher;
    private TeacherInfoVideoFragment videoFragment;
    private TearchInfoTextFragment textFragment;
    private QuestionFragment questionFragment;

    /**
     * Titles and pages are kept in matching order: index 0 is the video page, 1 the document page
     * and 2 the question page. Only setupContent appends to these lists.
     */
    List<String> tabTitles=new ArrayList<>();
    List<Fragment> fragments=new ArrayList<>();

    /**
     * xUtils routes clicks on R.id.back here, and the back button just closes the activity.
     */
    @Event(R.id.back)
    private void onClickButton(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }


    private void setupContent(){
        this.teacher = (TeacherEntity) getIntent().getSerializableExtra("teacher");
        // Picasso loads the photo asynchronously, scaled and center-cropped to 125x125. It shows
        // ic_def_square while loading and teacher_loading if the load fails.
        Picasso.with(this).load(teacher.getPhoto()).resize(125, 125).centerCrop().placeholder(R.mipmap.ic_def_square).error(R.mipmap.teacher_loading).into(photoView);
        usernameView.setText(teacher.getUsername());
        schoolView.setText(teacher.getSchool());
        vodCountView.setText(String.valueOf(teacher.getVods()));
        docCountView.setText(String.valueOf(teacher.getDocs()));
        questionCountView.setText(String.valueOf(teacher.getQuestions()));

        tabTitles.add("微课");
        tabTitles.add("文档");
        tabTitles.add("答疑");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(2)));

        videoFragment=new TeacherInfoVideoFragment();
        // The video and document fragments share one Bundle, which carries the teacher's user id
        // as "id".
        Bundle bu=new Bundle();
        bu.putInt("id",teacher.getUserid());
        videoFragment.setArguments(bu);

        textFragment=new TearchInfoTextFragment();
        textFragment.setArguments(bu);

        questionFragment=new QuestionFragment();
        Bundle bundle = new Bundle();
        // The question fragment gets filmid 0, with the teacher's id passed as userid.
        bundle.putInt("filmid", 0);
        bundle.putInt("userid",teacher.getUserid());
        questionFragment.setArguments(bundle);

        fragments.add(videoFragment);
        fragments.add(textFragment);
        fragments.add(questionFragment);

        // Both lists are filled before the adapter is built and given this activity. The TabLayout
        // is then bound to the pager, so tab taps and swipes stay in step.
        TeacherPagerAdapter viewPagerAdapter=new TeacherPagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(viewPagerAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent();
    }
}
