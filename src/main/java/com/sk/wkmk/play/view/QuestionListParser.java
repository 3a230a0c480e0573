/*
 * Turns an encrypted list response into a QuestionInfoListEntity inside the Rx chain: call casts
 * the raw item to String, the decrypted text is logged under a fixed numeric tag, and then it is
 * decrypted again and parsed by Gson.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.QuestionInfoListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class QuestionListParser implements Func1 {
    final QuestionActivity activity;

    QuestionListParser(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object data) {
        return parseQuestionList((String) data);
    }

    public QuestionInfoListEntity parseQuestionList(String json) {
        Logger.logError(100410, DesCipher.decrypt(json));
        QuestionInfoListEntity entity = new Gson().fromJson(
                DesCipher.decrypt(json), QuestionInfoListEntity.class);
        return entity;
    }
}
