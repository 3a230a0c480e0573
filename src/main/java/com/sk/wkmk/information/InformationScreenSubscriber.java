/*
 * Shows the parsed column list by giving the activity's listView a new InformationScreenAdapter
 * over it. The item click listener later reads the tapped row back from that adapter.
 */
package com.sk.wkmk.information;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.information.adapter.InformationScreenAdapter;
import com.sk.wkmk.resources.entity.InformationScreenEntity;

class InformationScreenSubscriber extends NetworkSubscriber {
    final InformationScreenActivity activity;

    InformationScreenSubscriber(InformationScreenActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        showColumns((InformationScreenEntity) object);
    }

    public void showColumns(InformationScreenEntity object) {
        super.onNext(object);
        // A null response or a null column list leaves the current adapter unchanged.
        if (object != null && object.getColumnlist() != null) {
            // 设置adapter
            activity.listView.setAdapter(new InformationScreenAdapter(activity, object.getColumnlist()));
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

}
