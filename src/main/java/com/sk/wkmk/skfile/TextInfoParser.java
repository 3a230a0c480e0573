/*
 * Works as an Rx Func1 step that turns a raw info-response string into a TextInfoEntity. call
 * casts its input to String and passes it to parseInfo. That method logs the DesCipher.decrypt
 * output under code 100902, then decrypts again and Gson-parses the result.
 */
package com.sk.wkmk.skfile;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.skfile.bean.TextInfoEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TextInfoParser implements Func1 {

    final TextInfoFragment fragment;

    TextInfoParser(TextInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        String result = (String)o;
        return parseInfo(result);
    }

    public TextInfoEntity parseInfo(String json){
        Logger.logError(100902,DesCipher.decrypt(json));
        Gson gson = new Gson();
        TextInfoEntity entity = gson.fromJson(DesCipher.decrypt(json),TextInfoEntity.class);
        return entity;
    }
}
