/*
 * Rx map step that loads the video info for the explain screen: decrypts the response with
 * DesCipher, logs it, and parses the JSON into a VideoExplainEntity for the subscriber later in
 * the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.VideoExplainEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 讲课视频--讲解界面--获取讲课视频信息
 */
class ExplainInfoMapper implements Func1 {
    final VideoExplainFragment fragment;

    ExplainInfoMapper(VideoExplainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // The cast assumes the upstream emits a String; anything else throws ClassCastException.
        return parseExplain((String)o);
    }

    public VideoExplainEntity parseExplain(String result) {
        Logger.logError(100405, DesCipher.decrypt(result));
        VideoExplainEntity explain = new Gson().fromJson(DesCipher.decrypt(result), VideoExplainEntity.class);
        return explain;
    }
}
