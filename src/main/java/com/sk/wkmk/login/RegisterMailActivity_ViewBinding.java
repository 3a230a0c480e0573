/*
 * Connects RegisterMailActivity's fields to its layout and sends clicks on scBack, school, phone
 * and register to the activity's onClick. The constructor finds each view by id under a source
 * view and fails if a view is absent or has the wrong type. It keeps the four clickable views so
 * unbind can remove their listeners. The registerMail and passWord fields are bound without
 * listeners. unbind works once and clears everything it set.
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

public class RegisterMailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is caught.
     */
    private RegisterMailActivity target;

    private View scBackView;
    private View schoolView;
    private View phoneView;
    private View registerView;

    @UiThread
    public RegisterMailActivity_ViewBinding(RegisterMailActivity target) {
        // Searches from the window's decor view, so views anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterMailActivity_ViewBinding(final RegisterMailActivity target,
                                            View source) {
        this.target = target;

        View view;
        // A clickable view is taken as a plain View for setOnClickListener and then cast for the
        // typed field. The quoted description is used in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.scBack, "field 'scBack' and method 'onClick'");
        target.scBack = Utils.castView(view, R.id.scBack, "field 'scBack'", ImageView.class);
        this.scBackView = view;
        // The debouncing listener ignores clicks until its re-enable step has run on the main
        // thread, so a double tap on register sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text fields need no listener, so they are looked up and cast in one step and are not
        // kept in this class.
        target.registerMail = Utils.findRequiredViewAsType(source, R.id.registerMail, "field 'registerMail'", EditText.class);
        target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'onClick'");
        target.school = Utils.castView(view, R.id.school, "field 'school'", TextView.class);
        this.schoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
        target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
        this.phoneView = view;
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
        RegisterMailActivity target = this.target;
        // The check and the clearing come first, so a second call throws before it reaches fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scBack = null;
        target.registerMail = null;
        target.passWord = null;
        target.school = null;
        target.phone = null;
        target.register = null;

        // Removing each listener drops the anonymous class that holds target, so the detached
        // views do not keep the activity alive.
        this.scBackView.setOnClickListener(null);
        this.scBackView = null;
        this.schoolView.setOnClickListener(null);
        this.schoolView = null;
        this.phoneView.setOnClickListener(null);
        this.phoneView = null;
        this.registerView.setOnClickListener(null);
        this.registerView = null;
    }
}
