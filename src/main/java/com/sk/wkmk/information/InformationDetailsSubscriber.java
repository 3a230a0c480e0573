/*
 * Shows parsed news details by loading the entity's HTML content into the activity's body WebView.
 * The base NetworkSubscriber handling runs first on each item and on completion.
 */
package com.sk.wkmk.information;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.resources.entity.ResNewsEntity;

class InformationDetailsSubscriber extends NetworkSubscriber {
    final InformationDetailsActivity activity;

    InformationDetailsSubscriber(InformationDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        showDetails((ResNewsEntity) object);
    }

    public void showDetails(ResNewsEntity object) {
        super.onNext(object);
        if (object != null) {
            String htmlcontent = object.getHtmlcontent();
            // A base URL is supplied so that relative links and resources in the HTML resolve
            // against that host. The content is loaded as UTF-8 text/html with no history URL.
            activity.body.loadDataWithBaseURL("http://www.edu-portal.example", htmlcontent, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}
