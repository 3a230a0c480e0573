/*
 * Acts as an Rx map step for the question list: it decrypts the response with DesCipher.decrypt,
 * logs it, and parses it with Gson into a VideoQuestionEntity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.VideoQuestionEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class MyQuestionParser implements Func1 {
    MyQuestionActivity activity;

    MyQuestionParser(MyQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return parseQuestions((String) o);
    }

    public VideoQuestionEntity parseQuestions(String s) {
        Logger.logError(100409, DesCipher.decrypt(s));
        // If the text does not fit the entity, Gson throws, and the error goes to the subscriber's
        // onError.
        return new Gson().fromJson(DesCipher.decrypt(s), VideoQuestionEntity.class);
    }
}
