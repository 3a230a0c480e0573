/*
 * Rx map step for posting an evaluation: decrypts the response string with DesCipher, logs the
 * plain text, and parses the JSON into a SuccessEntity for the subscriber later in the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 讲课视频--评价--解析结果
 */
class EvaluateSuccessMapper implements Func1 {
    final VideoEvaluateFragment fragment;

    EvaluateSuccessMapper(VideoEvaluateFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // Func1 is used raw, so any input other than a String fails here with ClassCastException.
        return parseSuccess((String)o);
    }

    public SuccessEntity parseSuccess(String result) {
        Logger.logError(100407, DesCipher.decrypt(result));
        SuccessEntity success = new Gson().fromJson(DesCipher.decrypt(result), SuccessEntity.class);
        return success;
    }
}
