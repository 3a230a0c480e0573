/*
 * Binds InformationScreenAdapter.ViewHolder to a row view. The constructor finds the required
 * inforTv TextView and assigns it to the holder, and unbind sets it back to null.
 * findRequiredViewAsType throws, naming the field, if the view is missing or has the wrong type.
 */
package com.sk.wkmk.information.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.wkmk.R;

public class InformationScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InformationScreenAdapter.ViewHolder target;

    @UiThread
    public InformationScreenAdapter$ViewHolder_ViewBinding(InformationScreenAdapter.ViewHolder target, View source) {
        this.target = target;

        target.inforTv = Utils.findRequiredViewAsType(source, R.id.inforTv, "field 'inforTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationScreenAdapter.ViewHolder target = this.target;
        // unbind works only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inforTv = null;
    }
}
