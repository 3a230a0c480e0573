/*
 * Shows a course summary in a WebView. Once the view exists, it reads the info argument and loads
 * it.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sk.wkmk.R;

/**
 * 课程简介-Fragment类
 */
public class CourseDetailsInfoFragment extends Fragment {
    @BindView(R.id.kcInfo)
    WebView kcInfo;
    private String info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The info value is passed to loadUrl, so it must be something the WebView can load as a
        // URL. A missing key falls back to the default given here.
        info = getArguments().getString("info", "");
        kcInfo.loadUrl(info);
    }
}
