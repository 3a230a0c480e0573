/*
 * Decodes an encrypted status reply into a SuccessStringEntity: call casts the item to String, the
 * decrypted text is logged under a numeric tag, and then it is decrypted again and parsed by Gson
 * for the subscriber to check.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class QuestionRefreshParser implements Func1 {
    final QuestionActivity activity;

    QuestionRefreshParser(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object data) {
        return parseSuccess((String) data);
    }

    public SuccessStringEntity parseSuccess(String json) {
        Logger.logError(100412, DesCipher.decrypt(json));
        SuccessStringEntity entity = new Gson().fromJson(
                DesCipher.decrypt(json), SuccessStringEntity.class);
        return entity;
    }
}
