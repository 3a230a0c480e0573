/*
 * Decodes the encrypted reply to a recording upload into a QuestionFileEntity: call casts the item
 * to String, the decrypted text is logged under its own numeric tag, and then it is decrypted
 * again and parsed by Gson.
 */
package com.sk.wkmk.play.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.QuestionFileEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class QuestionUploadParser implements Func1 {
    final QuestionActivity activity;

    QuestionUploadParser(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object data) {
        return parseUpload((String) data);
    }

    public QuestionFileEntity parseUpload(String json) {
        Logger.logError(10041201, DesCipher.decrypt(json));
        QuestionFileEntity entity = new Gson().fromJson(
                DesCipher.decrypt(json), QuestionFileEntity.class);
        return entity;
    }
}
