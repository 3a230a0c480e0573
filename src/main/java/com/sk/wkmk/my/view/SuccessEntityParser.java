/*
 * Map step on the CollectionFileFragment request chain that decrypts the response with DesCipher,
 * logs the plaintext under tag 3003, and deserializes it with Gson into a SuccessStringEntity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class SuccessEntityParser implements Func1 {
    final CollectionFileFragment activity;

    SuccessEntityParser(CollectionFileFragment collectionFileActivity) {
        this.activity = collectionFileActivity;
    }

    @Override
    public Object call(Object obj) {
        return parseSuccess((String) obj);
    }

    // the response body arrives encrypted
    public SuccessStringEntity parseSuccess(String result) {
        Logger.logError(3003, DesCipher.decrypt(result));
        // If Gson rejects the text, the exception leaves this map step, and RxJava routes it to
        // the subscriber's onError instead of onNext.
        return new Gson().fromJson(DesCipher.decrypt(result), SuccessStringEntity.class);
    }
}
