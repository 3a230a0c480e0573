/*
 * Rx map step for posting a question: decrypts the response with DesCipher, logs it, and parses
 * the JSON into a SuccessStringEntity for the subscriber later in the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 问答提问---结果
 */
class QuestionResultMapper implements Func1 {
    final VideoQuestionFragment fragment;

    QuestionResultMapper(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // A non-String input fails this cast, since Func1 is used raw.
        return parseQuestionResult((String)o);
    }

    public SuccessStringEntity parseQuestionResult(String result) {
        Logger.logError(100411, DesCipher.decrypt(result));
        SuccessStringEntity success = new Gson().fromJson(DesCipher.decrypt(result), SuccessStringEntity.class);
        return success;
    }
}
