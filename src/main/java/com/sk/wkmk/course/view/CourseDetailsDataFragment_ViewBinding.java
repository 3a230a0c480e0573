/*
 * Binds the attachment fragment's list and empty-text fields to views under the given root,
 * throwing if a view is missing or has another type. unbind clears both fields and throws on a
 * second call.
 */
package com.sk.wkmk.course.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class CourseDetailsDataFragment_ViewBinding implements Unbinder {
    private CourseDetailsDataFragment target;

    @android.support.annotation.UiThread
    public CourseDetailsDataFragment_ViewBinding(CourseDetailsDataFragment target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.em = Utils.findRequiredViewAsType(source, R.id.em, "field 'em'", TextView.class);
    }

    @android.support.annotation.CallSuper
    @Override
    public void unbind() {
        CourseDetailsDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind is caught by the check above.
        this.target = null;

        target.listView = null;
        target.em = null;
    }
}
