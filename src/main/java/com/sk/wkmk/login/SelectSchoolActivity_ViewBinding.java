/*
 * Connects SelectSchoolActivity's fields to its layout. Only scBack gets a click listener, which
 * calls the activity's onClick. searchSch, listView and emptySchool are looked up and cast
 * directly. unbind works once: it clears the fields and removes the single listener.
 */
package com.sk.wkmk.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class SelectSchoolActivity_ViewBinding implements Unbinder {
    private SelectSchoolActivity target;

    private View scBackView;

    @UiThread
    public SelectSchoolActivity_ViewBinding(SelectSchoolActivity target) {
        // Searches from the window's decor view, so every id below must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSchoolActivity_ViewBinding(final SelectSchoolActivity target,
                                            View source) {
        this.target = target;

        View view;
        // scBack is fetched as a plain View so its listener can be set, then cast for the field;
        // the description is used in the error if it is missing.
        view = Utils.findRequiredView(source, R.id.scBack, "field 'scBack' and method 'onClick'");
        target.scBack = Utils.castView(view, R.id.scBack, "field 'scBack'", ImageView.class);
        this.scBackView = view;
        // The debouncing listener drops repeat clicks until its re-enable step has run, so one tap
        // sets the result and finishes once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchSch = Utils.findRequiredViewAsType(source, R.id.searchSch, "field 'searchSch'", EditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.emptySchool = Utils.findRequiredViewAsType(source, R.id.empty_school, "field 'emptySchool'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSchoolActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of acting on fields already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scBack = null;
        target.searchSch = null;
        target.listView = null;
        target.emptySchool = null;

        // Removing the listener releases the anonymous class that captures target, so the view no
        // longer holds the activity.
        this.scBackView.setOnClickListener(null);
        this.scBackView = null;
    }
}
