/*
 * Binds the chapter fragment's list and empty-text fields to views under the given root, throwing
 * if either is missing or has another type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.sk.wkmk.course.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;
import com.sk.wkmk.widget.LineGridView;

public class CourseDetailsChapterFragment_ViewBinding implements Unbinder {
    private CourseDetailsChapterFragment target;

    @android.support.annotation.UiThread
    public CourseDetailsChapterFragment_ViewBinding(CourseDetailsChapterFragment target,
                                                    View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LineGridView.class);
        target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
    }

    @android.support.annotation.CallSuper
    @Override
    public void unbind() {
        CourseDetailsChapterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before its fields, so the binding no longer holds the fragment.
        this.target = null;

        target.listView = null;
        target.em = null;
    }
}
