/*
 * Map step for the feedback list request. It decrypts the raw response string with DesCipher, logs
 * the plaintext under code 3006, and parses it with Gson into a FeedbackListEntity for the
 * subscriber that follows.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.FeedbackListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class FeedbackListParser implements Func1 {

    final FeedbackActivity activity;

    FeedbackListParser(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object obj) {
        // The upstream value must be a String, or the cast throws ClassCastException.
        return parseFeedbackList((String) obj);
    }

    public FeedbackListEntity parseFeedbackList(String source) {
        Logger.logError(3006, DesCipher.decrypt(source));
        return new Gson().fromJson(DesCipher.decrypt(source), FeedbackListEntity.class);
    }
}
