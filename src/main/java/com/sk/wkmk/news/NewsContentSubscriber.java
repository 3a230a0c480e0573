/*
 * Last stage of the message-content chain: on the main thread it passes the parsed entity to the
 * base NetworkSubscriber and then puts its content into the activity's web TextView.
 */
package com.sk.wkmk.news;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.news.bean.NewsContentEntity;

class NewsContentSubscriber extends NetworkSubscriber {
    final NewsContentActivity activity;

    NewsContentSubscriber(NewsContentActivity newsContentActivity, Context context) {
        super(context);
        this.activity = newsContentActivity;
    }

    @Override
    public void onNext(Object obj) {
        showContent((NewsContentEntity) obj);
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    public void showContent(NewsContentEntity bean) {
        super.onNext(bean);
        // A null bean, which Gson returns for empty input, leaves the text unchanged.
        if (bean != null) {
            activity.web.setText(bean.getContent());
        }
    }
}
