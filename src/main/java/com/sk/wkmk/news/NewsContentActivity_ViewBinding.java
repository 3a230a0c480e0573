/*
 * Binds NewsContentActivity's views: the constructor looks up back and web under a root view,
 * casts them and stores them on the activity, and routes back's clicks through a debounced
 * listener to onClickBack. unbind clears the fields and detaches that listener.
 */
package com.sk.wkmk.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class NewsContentActivity_ViewBinding implements Unbinder {
    private NewsContentActivity target;
    private View view2;

    @UiThread
    public NewsContentActivity_ViewBinding(NewsContentActivity newsContentActivity) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run or the required lookups fail.
        this(newsContentActivity, newsContentActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewsContentActivity_ViewBinding(NewsContentActivity newsContentActivity, View view) {
        this.target = newsContentActivity;
        // findRequiredView throws if the id is missing, which makes a layout without a back view
        // fail at bind time rather than later.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'back'" +
                " and method 'onClickBack'");
        newsContentActivity.back = Utils.castView(findRequiredView, R.id.back, "field 'back'", ImageView.class);
        // The back view is kept so that unbind can remove its click listener after the activity's
        // fields are cleared.
        this.view2 = findRequiredView;
        findRequiredView.setOnClickListener(new NewsContentBackClickListener(this, newsContentActivity));
        newsContentActivity.web = Utils.findRequiredViewAsType(view, R.id.web,
                "field 'web'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsContentActivity newsContentActivity = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (newsContentActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newsContentActivity.back = null;
        newsContentActivity.web = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
