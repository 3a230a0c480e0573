/*
 * Hosts a course list screen. It copies the wkdlid, wkflag and keywords intent extras into
 * arguments for a CourseFragment, adds fb set to 1 and places the fragment in the fragment
 * container. When the user returns to the screen it asks the fragment to refresh its list.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.course.CourseFragment;

/**
 * 课程列表-Activity类
 */
public class CourseActivity extends BaseActivity {
    private CourseFragment courseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        ButterKnife.bind(this);
        String wkdlid = getIntent().getStringExtra("wkdlid");
        String wkflag = getIntent().getStringExtra("wkflag");
        String keywords = getIntent().getStringExtra("keywords");
        Bundle bundle = new Bundle();
        bundle.putString("wkdlid", wkdlid);
        bundle.putString("wkflag", wkflag);
        bundle.putString("keywords", keywords);
        // fb is always 1 from this screen. Extras missing from the intent are passed on as null
        // strings.
        bundle.putInt("fb", 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        courseFragment = new CourseFragment();
        courseFragment.setArguments(bundle);
        transaction.replace(R.id.fragment, courseFragment);
        transaction.commit();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onCreate always sets courseFragment before any onRestart can run. The list is refreshed
        // only while the fragment is visible.
        if (courseFragment.isVisible()) {
            courseFragment.refreshAdapter();
        }
    }
}
