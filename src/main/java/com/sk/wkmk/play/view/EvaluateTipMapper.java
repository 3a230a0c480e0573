/*
 * Rx map step for liking a comment: decrypts the response with DesCipher, logs it, and parses the
 * JSON into a TipEntity for the subscriber later in the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.TipEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 评价--点赞
 */
class EvaluateTipMapper implements Func1 {
    final VideoEvaluateFragment fragment;

    EvaluateTipMapper(VideoEvaluateFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // The raw Func1 gives an Object, so a non-String input throws ClassCastException.
        return parseTip((String)o);
    }

    public TipEntity parseTip(String result) {
        Logger.logError(100408, DesCipher.decrypt(result));
        TipEntity success = new Gson().fromJson(DesCipher.decrypt(result), TipEntity.class);
        return success;
    }
}
