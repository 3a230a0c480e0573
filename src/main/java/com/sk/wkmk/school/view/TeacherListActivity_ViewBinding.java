/*
 * ButterKnife binding for TeacherListActivity. It finds the six views by id and stores them in the
 * activity's fields, and it wires back and search to TeacherListClickListener and
 * TeacherListOtherClickListener. It keeps those two views so that unbind can remove their
 * listeners after the fields are cleared.
 */
package com.sk.wkmk.school.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
    private TeacherListActivity target;

    private View backView;
    private View searchView;

    /**
     * Binds against the window's decor view, so setContentView must have run first.
     */
    @UiThread
    public TeacherListActivity_ViewBinding(TeacherListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
        this.target = target;

        View view;
        // back and search are found as plain views first so they can be kept for unbind. A missing
        // view throws IllegalStateException naming the field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new TeacherListClickListener(this, target));
        target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new TeacherListOtherClickListener(this, target));
        target.listView = Utils.findRequiredViewAsType(source, R.id.resources_text, "field 'listView'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws instead of touching fields that are
        // already null.
        this.target = null;

        target.back = null;
        target.screen = null;
        target.search = null;
        target.listView = null;
        target.refresh = null;
        target.empty = null;

        // Listeners are removed through the saved views, since the activity's fields are already
        // null by this point.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
