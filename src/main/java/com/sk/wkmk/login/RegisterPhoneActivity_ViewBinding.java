/*
 * Connects RegisterPhoneActivity's fields to its layout. Clicks on scBack, hqyz, school, mail and
 * register all go to the activity's single onClick. The constructor finds each view by id under a
 * source view and fails if a view is absent or has the wrong type. It keeps the five clickable
 * views so unbind can remove their listeners. The hm, yzm and pass fields are bound without
 * listeners, and unbind may be called only once.
 */
package com.sk.wkmk.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later call sees the null and throws.
     */
    private RegisterPhoneActivity target;

    private View scBackView;
    private View hqyzView;
    private View schoolView;
    private View mailView;
    private View registerView;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
        // Uses the window's decor view as the search root for all the ids below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target,
                                             View source) {
        this.target = target;

        View view;
        // A clickable view is fetched as a plain View, has its listener set, and is then cast for
        // the typed field. The quoted text goes into the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.scBack, "field 'scBack' and method 'onClick'");
        target.scBack = Utils.castView(view, R.id.scBack, "field 'scBack'", ImageView.class);
        this.scBackView = view;
        // The debouncing listener drops clicks until its re-enable step has run on the main
        // thread. This keeps a fast double tap on hqyz or register from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text fields get no listener, so they are found and cast in one call and are not
        // stored here.
        target.hm = Utils.findRequiredViewAsType(source, R.id.hm, "field 'hm'", EditText.class);
        // hqyz is kept in hqyzView so that unbind can later remove the listener from the countdown
        // button.
        view = Utils.findRequiredView(source, R.id.hqyz, "field 'hqyz' and method 'onClick'");
        target.hqyz = Utils.castView(view, R.id.hqyz, "field 'hqyz'", TextView.class);
        this.hqyzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
        target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'onClick'");
        target.school = Utils.castView(view, R.id.school, "field 'school'", TextView.class);
        this.schoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mail, "field 'mail' and method 'onClick'");
        target.mail = Utils.castView(view, R.id.mail, "field 'mail'", TextView.class);
        this.mailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
        target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
        this.registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterPhoneActivity target = this.target;
        // target is checked and cleared before anything else, so a second unbind fails
        // immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scBack = null;
        target.hm = null;
        target.hqyz = null;
        target.yzm = null;
        target.pass = null;
        target.school = null;
        target.mail = null;
        target.register = null;

        // Removing the five listeners releases the anonymous classes that capture target, so the
        // views stop holding the activity.
        this.scBackView.setOnClickListener(null);
        this.scBackView = null;
        this.hqyzView.setOnClickListener(null);
        this.hqyzView = null;
        this.schoolView.setOnClickListener(null);
        this.schoolView = null;
        this.mailView.setOnClickListener(null);
        this.mailView = null;
        this.registerView.setOnClickListener(null);
        this.registerView = null;
    }
}
