/*
 * Decodes an encrypted status reply into a SuccessStringEntity: call casts the item to String, the
 * decrypted text is logged under a numeric tag, and then it is decrypted again and parsed by Gson
 * for the submit subscriber.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class VideoQuestionSuccessParser implements Func1 {
    final VideoQuestionFragment fragment;

    VideoQuestionSuccessParser(VideoQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object data) {
        return parseSuccess((String) data);
    }

    public SuccessStringEntity parseSuccess(String data) {
        Logger.logError(100411, DesCipher.decrypt(data));
        SuccessStringEntity entity = new Gson().fromJson(DesCipher.decrypt(data), SuccessStringEntity.class);
        return entity;
    }
}
