/*
 * Connects ScreenDlActivity's fields to its layout views and routes their clicks to the activity's
 * onClick. The constructor looks up each id in the source view, stores the view in the target
 * field, keeps its own reference, and attaches a debouncing listener. unbind reverses all of this
 * so the activity and its views can be released, and it may run only once.
 */
package com.sk.wkmk.screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class ScreenDlActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ScreenDlActivity target;

    /**
     * These references let unbind detach listeners after the target's fields have already been
     * nulled.
     */
    private View backView;
    private View tv1View;
    private View tv2View;
    private View tv3View;
    private View tv4View;
    private View tv5View;
    private View tv6View;

    @UiThread
    public ScreenDlActivity_ViewBinding(ScreenDlActivity target) {
        // Looks views up under the window's decor view, so setContentView must already have run or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScreenDlActivity_ViewBinding(final ScreenDlActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // missing, and castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Every listener forwards to target.onClick with the clicked view, whose id picks the
        // branch there.
        view.setOnClickListener(new ScreenDlBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view;
        view.setOnClickListener(new ScreenDlTv1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new ScreenDlTv2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3View = view;
        view.setOnClickListener(new ScreenDlTv3ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
        target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
        tv4View = view;
        view.setOnClickListener(new ScreenDlTv4ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
        target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
        tv5View = view;
        view.setOnClickListener(new ScreenDlTv5ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
        target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
        tv6View = view;
        view.setOnClickListener(new ScreenDlTv6ClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenDlActivity target = this.target;
        // A second call fails here instead of hitting the views cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;

        // Removing each listener drops its references to the binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
        tv4View.setOnClickListener(null);
        tv4View = null;
        tv5View.setOnClickListener(null);
        tv5View = null;
        tv6View.setOnClickListener(null);
        tv6View = null;
    }
}
