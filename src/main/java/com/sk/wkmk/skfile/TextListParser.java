/*
 * Rx mapping function that turns an encrypted response string into a TextListEntity: it decrypts
 * with DesCipher, logs the plain text, and parses it as JSON with Gson.
 */
package com.sk.wkmk.skfile;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.skfile.bean.TextListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TextListParser implements Func1 {

    final FileListActivity activity;

    TextListParser(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        // The input must be a String; anything else fails the cast.
        return parseTextList((String) o);
    }

    public TextListEntity parseTextList(String result) {
        String decrypt = DesCipher.decrypt(result);
        Logger.logError(1009, decrypt);
        Gson gson = new Gson();
        return gson.fromJson(decrypt, TextListEntity.class);
    }
}
