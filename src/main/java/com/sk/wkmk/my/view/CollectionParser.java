/*
 * Acts as an Rx map step: it decrypts the raw response string with DesCipher.decrypt, logs the
 * plain text, and parses it with Gson into a SuccessStringEntity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CollectionParser implements Func1 {
    CollectionActivity activity;

    CollectionParser(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return parseCollectionResult((String) o);
    }

    public SuccessStringEntity parseCollectionResult(String s) {
        Logger.logError(3003, DesCipher.decrypt(s));
        // If the text does not match the entity, Gson throws, and Rx sends the error to the
        // subscriber's onError instead of onNext.
        return new Gson().fromJson(DesCipher.decrypt(s), SuccessStringEntity.class);
    }
}
