/*
 * Binds the summary fragment's WebView field to the kcInfo view under the given root, throwing if
 * that view is missing or is not a WebView. unbind clears the field and rejects a second call.
 */
package com.sk.wkmk.course.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class CourseDetailsInfoFragment_ViewBinding implements Unbinder {
    private CourseDetailsInfoFragment target;

    @android.support.annotation.UiThread
    public CourseDetailsInfoFragment_ViewBinding(CourseDetailsInfoFragment target, View source) {
        this.target = target;
        target.kcInfo = Utils.findRequiredViewAsType(source, R.id.kcInfo, "field 'kcInfo'", WebView.class);
    }

    @android.support.annotation.CallSuper
    @Override
    public void unbind() {
        CourseDetailsInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding no longer references the fragment.
        this.target = null;

        target.kcInfo = null;
    }
}
