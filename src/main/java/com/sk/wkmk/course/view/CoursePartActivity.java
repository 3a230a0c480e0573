/*
 * Only sets the activity_course_part layout. It reads no intent extras and keeps no state.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;

/**
 * 各学科课程-Activity类
 */
public class CoursePartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_part);
    }
}
