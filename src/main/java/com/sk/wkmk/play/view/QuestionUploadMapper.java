/*
 * Rx map step for uploading a recording: decrypts the response with DesCipher, logs it, and parses
 * the JSON into a QuestionFileEntity for the subscriber later in the chain.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.QuestionFileEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

/**
 * 问答提问---录音上传
 */
class QuestionUploadMapper implements Func1 {
    final VideoQuestionFragment fragment;

    QuestionUploadMapper(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // The raw Func1 input is cast, so anything but a String throws ClassCastException.
        return parseQuestionFile((String)o);
    }

    public QuestionFileEntity parseQuestionFile(String result) {
        Logger.logError(10041201, DesCipher.decrypt(result));
        QuestionFileEntity question = new Gson().fromJson(DesCipher.decrypt(result), QuestionFileEntity.class);
        return question;
    }
}
