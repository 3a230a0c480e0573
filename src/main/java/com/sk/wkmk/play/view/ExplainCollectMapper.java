/*
 * Rx map step for collecting the video on the explain screen: decrypts the response with
 * DesCipher, logs it, and parses the JSON into a SuccessStringEntity for the subscriber later in
 * the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 讲课视频--讲解界面--收藏该视频
 */
class ExplainCollectMapper implements Func1 {
    final VideoExplainFragment fragment;

    ExplainCollectMapper(VideoExplainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // Raw Func1 input: only a String avoids a ClassCastException.
        return parseCollectResult((String)o);
    }

    public SuccessStringEntity parseCollectResult(String result) {
        Logger.logError(100414, DesCipher.decrypt(result));
        SuccessStringEntity success = new Gson().fromJson(DesCipher.decrypt(result), SuccessStringEntity.class);
        return success;
    }
}
