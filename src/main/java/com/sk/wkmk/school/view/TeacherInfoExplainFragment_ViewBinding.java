/*
 * ButterKnife binding that sets TeacherInfoExplainFragment.tv to the WebView with id R.id.tv and
 * clears it again in unbind.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class TeacherInfoExplainFragment_ViewBinding implements Unbinder {
    private TeacherInfoExplainFragment target;

    @UiThread
    public TeacherInfoExplainFragment_ViewBinding(TeacherInfoExplainFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view is missing or is not a WebView.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherInfoExplainFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
