/*
 * Works as an Rx Func1 step that turns a raw content-response string into a TextContentEntity.
 * call casts its input to String and passes it to parseContent. That method logs the
 * DesCipher.decrypt output under code 100901, then Gson-parses a second decryption of the same
 * input.
 */
package com.sk.wkmk.skfile;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.skfile.bean.TextContentEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TextContentParser implements Func1 {

    final TextActivity activity;

    TextContentParser(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        String result = (String)o;
        return parseContent(result);
    }


    public TextContentEntity parseContent(String json){
        Logger.logError(100901,DesCipher.decrypt(json));
        Gson gson = new Gson();
        TextContentEntity entity = gson.fromJson(DesCipher.decrypt(json),TextContentEntity.class);
        return entity;
    }
}
