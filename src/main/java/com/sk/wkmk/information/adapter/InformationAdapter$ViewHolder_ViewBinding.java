/*
 * Binds InformationAdapter.ViewHolder to a row view. The constructor finds four required TextViews
 * and assigns them to the holder's title, author, hits and digest fields. unbind sets those fields
 * back to null. findRequiredViewAsType throws if a view is missing or has the wrong type, and the
 * error message names the field.
 */
package com.sk.wkmk.information.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InformationAdapter.ViewHolder target;

    @UiThread
    public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind can clear the same fields later.
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.fbz, "field 'fbz'", TextView.class);
        target.hits = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", TextView.class);
        target.digest = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationAdapter.ViewHolder target = this.target;
        // unbind works only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.author = null;
        target.hits = null;
        target.digest = null;
    }
}
