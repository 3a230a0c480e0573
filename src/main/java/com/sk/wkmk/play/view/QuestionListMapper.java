/*
 * Rx map step for the question list: decrypts the response with DesCipher, logs it, and parses the
 * JSON into a VideoQuestionEntity for the subscriber later in the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.VideoQuestionEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 问答列表
 */
class QuestionListMapper implements Func1 {
    final VideoQuestionFragment fragment;

    QuestionListMapper(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // Raw Func1 input: only a String avoids a ClassCastException.
        return parseQuestionList((String)o);
    }

    public VideoQuestionEntity parseQuestionList(String result) {
        Logger.logError(100409, DesCipher.decrypt(result));
        VideoQuestionEntity question = new Gson().fromJson(DesCipher.decrypt(result), VideoQuestionEntity.class);
        return question;
    }
}
