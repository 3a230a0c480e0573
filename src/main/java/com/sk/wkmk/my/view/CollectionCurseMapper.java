/*
 * Maps the encrypted collected-course response to a CollectionEntity for the Rx chain. DesCipher
 * decrypts the text, it is logged under code 3002, and Gson then parses it into the entity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.CollectionEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CollectionCurseMapper implements Func1<String, CollectionEntity> {
    final CollectionCurseFragment fragment;

    CollectionCurseMapper(CollectionCurseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CollectionEntity call(String response) {
        return this.parseCollection(response);
    }

    public CollectionEntity parseCollection(String response) {
        Logger.logError(3002, DesCipher.decrypt(response));
        // The response is decrypted again for parsing; an exception from the parse goes to
        // onError.
        return (new Gson()).fromJson(DesCipher.decrypt(response), CollectionEntity.class);
    }
}
