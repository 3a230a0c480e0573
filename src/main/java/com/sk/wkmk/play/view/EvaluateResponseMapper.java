/*
 * Rx map step that turns the encrypted string reply into a VideoEvaluateEntity by decrypting it
 * with DesCipher, logging the plain text and parsing it with Gson.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.VideoEvaluateEntity;
import com.util.crypto.DesCipher;

class EvaluateResponseMapper implements rx.functions.Func1 {
    final VideoEvaluateFragment fragment;

    EvaluateResponseMapper(VideoEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object t) {
        // Upstream must emit a String, or this cast throws ClassCastException.
        return parseResponse((String) t);
    }

    public VideoEvaluateEntity parseResponse(String result) {
        Logger.logError(100406, DesCipher.decrypt(result));

        Gson gson = new Gson();
        VideoEvaluateEntity infoEntity = gson.fromJson(DesCipher.decrypt(result), VideoEvaluateEntity.class);
        return infoEntity;
    }
}
