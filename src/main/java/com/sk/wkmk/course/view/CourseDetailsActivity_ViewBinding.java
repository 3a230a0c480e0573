/*
 * Binds CourseDetailsActivity's view fields to views found by id and connects the back button to
 * its onClick handler; unbind reverses this. Each lookup throws if the view is missing or has the
 * wrong type, so the layout must contain every id listed.
 */
package com.sk.wkmk.course.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    private CourseDetailsActivity target;

    private View backClickView;

    @android.support.annotation.UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // With no root given, views are looked up from the window's decor view, so setContentView
        // must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    @android.support.annotation.UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // The back view is kept so that unbind can remove its click listener.
        backClickView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @android.support.annotation.CallSuper
    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // Calling unbind twice throws. target is cleared before the fields, so the binding stops
        // holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.iv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.mTab = null;
        target.mViewPager = null;
        target.title = null;

        backClickView.setOnClickListener(null);
        backClickView = null;

    }
}
