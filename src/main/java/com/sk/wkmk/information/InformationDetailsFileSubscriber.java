/*
 * Takes the parsed file details and starts the download by passing the entity's file path to the
 * activity's okHttpFile. The base NetworkSubscriber handling runs first for each item and on
 * completion.
 */
package com.sk.wkmk.information;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.resources.entity.ResNewsEntity;

class InformationDetailsFileSubscriber extends NetworkSubscriber {
    final InformationDetailsFileActivity activity;

    InformationDetailsFileSubscriber(InformationDetailsFileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        openFile((ResNewsEntity) object);
    }

    public void openFile(ResNewsEntity object) {
        super.onNext(object);
        // A null entity is skipped, so no download starts.
        if (object != null) {
            activity.okHttpFile(object.getFilepath());
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}
