/*
 * Receives the parsed TextContentEntity for a TextActivity, stores it on the activity and starts
 * loading its PDF. onNext casts the value and forwards it to showContent.
 */
package com.sk.wkmk.skfile;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.skfile.bean.TextContentEntity;

class TextContentSubscriber extends NetworkSubscriber {

    final TextActivity activity;

    TextContentSubscriber(TextActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        showContent((TextContentEntity)obj);
    }

    public void showContent(TextContentEntity content){
        super.onNext(content);
        // A null entity leaves activity.content untouched and loads nothing. content is assigned
        // before loadFile, so the activity already holds it when loading begins.
        if(null!=content){
            activity.content = content;
            activity.loadFile(content.getPdfpath());
        }
    }
}
