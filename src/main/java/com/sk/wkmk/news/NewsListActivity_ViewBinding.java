/*
 * Binds NewsListActivity's views: the constructor finds back and listView under a root view,
 * stores them on the activity, and sends back's clicks through a debounced listener to onClick.
 * unbind undoes the fields and the listener.
 */
package com.sk.wkmk.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class NewsListActivity_ViewBinding implements Unbinder {
    private NewsListActivity target;
    private View view2;

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity newsListActivity) {
        // Without an explicit root, the decor view is searched, which needs setContentView to have
        // been called first.
        this(newsListActivity, newsListActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity newsListActivity, View view) {
        this.target = newsListActivity;
        // A missing back or listView id throws at bind time, so the activity never runs with those
        // fields null.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onClick'");
        newsListActivity.back = Utils.castView(findRequiredView, R.id.back, "field 'back'", ImageView.class);
        // Kept only so unbind can detach the click listener from the back view.
        this.view2 = findRequiredView;
        findRequiredView.setOnClickListener(new NewsListBackClickListener(this, newsListActivity));
        newsListActivity.listView = Utils.findRequiredViewAsType(view, R.id.listView,
                "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListActivity newsListActivity = this.target;
        // The first unbind nulls target, so calling unbind again throws.
        if (newsListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newsListActivity.back = null;
        newsListActivity.listView = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
