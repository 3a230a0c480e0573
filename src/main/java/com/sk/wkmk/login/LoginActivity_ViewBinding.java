/*
 * Connects LoginActivity's view fields to its layout and sends clicks on back, forget, login and
 * zhuce to the activity's onClick. The constructor finds each view by id under a source view and
 * fails if a view is absent or has the wrong type. It keeps the four clickable views so that
 * unbind can later remove their listeners. unbind works once: it clears the target's fields and
 * listeners, so the views stop referring to the activity.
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

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a second unbind is detected.
     */
    private LoginActivity target;

    private View backView;
    private View zhuceView;
    private View forgetView;
    private View loginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so any view in the activity's content is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target,
                                     View source) {
        this.target = target;

        View view;
        // A clickable view is fetched as a plain View so its listener can be set, then cast for
        // the typed field. The description string goes into the error raised when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        // The debouncing listener drops further clicks until its re-enable step has run on the
        // main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loginName = Utils.findRequiredViewAsType(source, R.id.loginName, "field 'loginName'", EditText.class);
        target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onClick'");
        target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
        this.forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        this.loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onClick'");
        target.zhuce = Utils.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
        this.zhuceView = view;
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
        LoginActivity target = this.target;
        // target is read and cleared before anything else, so a repeated unbind fails at once
        // instead of touching fields already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.loginName = null;
        target.passWord = null;
        target.forget = null;
        target.login = null;
        target.zhuce = null;

        // Removing the listeners releases the anonymous classes that capture target, so the views
        // no longer keep the activity reachable.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.forgetView.setOnClickListener(null);
        this.forgetView = null;
        this.loginView.setOnClickListener(null);
        this.loginView = null;
        this.zhuceView.setOnClickListener(null);
        this.zhuceView = null;
    }
}
