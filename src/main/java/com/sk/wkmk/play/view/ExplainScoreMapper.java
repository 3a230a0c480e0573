/*
 * Rx map step for submitting a score on the explain screen: decrypts the response with DesCipher,
 * logs it, and parses the JSON into a SuccessStringEntity for the subscriber later in the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 讲课视频--讲解界面--评分事件
 */
class ExplainScoreMapper implements Func1 {
    final VideoExplainFragment fragment;

    ExplainScoreMapper(VideoExplainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // Raw Func1: a non-String input fails this cast with ClassCastException.
        return parseScoreResult((String)o);
    }

    public SuccessStringEntity parseScoreResult(String result) {
        Logger.logError(100413, DesCipher.decrypt(result));
        SuccessStringEntity success = new Gson().fromJson(DesCipher.decrypt(result), SuccessStringEntity.class);
        return success;
    }
}
