/*
 * View binding for FileListActivity in Butterknife's form: ButterKnife.bind(activity) finds this
 * class by its name and runs the one-argument constructor. The constructor looks up each view
 * under the given root, stores it in the activity's fields, and attaches click listeners to back
 * and search; unbind reverses all of this. The Utils lookups throw with the quoted field
 * description when an id is missing or the view has the wrong type.
 */
package com.sk.wkmk.skfile;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class FileListActivity_ViewBinding implements Unbinder {
    private FileListActivity target;

    private View backView;
    private View searchView;

    @UiThread
    public FileListActivity_ViewBinding(FileListActivity target) {
        // Uses the window's decor view as root, so ids are searched across the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileListActivity_ViewBinding(FileListActivity target, View v) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(v, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // The view is kept so unbind can remove its click listener after the activity field has
        // been nulled.
        backView = view;
        view.setOnClickListener(new FileListClickListener(this, target));

        // Views without click handling are found and cast in one call.
        target.newest = Utils.findRequiredViewAsType(v, R.id.newest, "field 'newest'", RadioButton.class);
        target.score = Utils.findRequiredViewAsType(v, R.id.score, "field 'score'", RadioButton.class);
        target.browse = Utils.findRequiredViewAsType(v, R.id.browse, "field 'browse'", RadioButton.class);
        target.collection = Utils.findRequiredViewAsType(v, R.id.collection, "field 'collection'", RadioButton.class);
        target.boutique = Utils.findRequiredViewAsType(v, R.id.boutique, "field 'boutique'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(v, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.listView = Utils.findRequiredViewAsType(v, R.id.resources_text, "field 'listView'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(v, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(v, R.id.empty, "field 'empty'", TextView.class);
        target.screen = Utils.findRequiredViewAsType(v, R.id.screen, "field 'screen'", ImageView.class);
        view = Utils.findRequiredView(v, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new FileListTapListener(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        FileListActivity target = this.target;
        // target doubles as the bound flag: it is nulled just below, so a second unbind call fails
        // here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.newest = null;
        target.score = null;
        target.browse = null;
        target.collection = null;
        target.boutique = null;
        target.radioGroup = null;
        target.listView = null;
        target.refresh = null;
        target.empty = null;
        target.screen = null;
        target.search = null;

        // Clearing the listeners stops the views from holding references back to this binding and
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
