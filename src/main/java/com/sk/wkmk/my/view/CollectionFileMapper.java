/*
 * Converts the encrypted collected-file response into a ScTextEntity during an Rx map. The text is
 * decrypted by DesCipher, logged under code 3002 and parsed with Gson.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.ScTextEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CollectionFileMapper implements Func1<String, ScTextEntity> {
    final CollectionFileFragment fragment;

    CollectionFileMapper(CollectionFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ScTextEntity call(String response) {
        return this.parseScText(response);
    }

    public ScTextEntity parseScText(String response) {
        Logger.logError(3002, DesCipher.decrypt(response));
        // The text is decrypted a second time for parsing; a parse exception is delivered to
        // onError.
        return (new Gson()).fromJson(DesCipher.decrypt(response), ScTextEntity.class);
    }
}
