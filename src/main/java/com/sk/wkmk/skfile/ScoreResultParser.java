/*
 * Works as an Rx Func1 step that turns a raw score-response string into a SuccessStringEntity.
 * call casts its input to String and passes it to parseScoreResult. That method logs the
 * DesCipher.decrypt output under code 100903, then decrypts the same input again and Gson-parses
 * that text.
 */
package com.sk.wkmk.skfile;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ScoreResultParser implements Func1 {

    final TextInfoFragment fragment;

    ScoreResultParser(TextInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        String result = (String)o;
        return parseScoreResult(result);
    }

    public SuccessStringEntity parseScoreResult(String json){
        Logger.logError(100903,DesCipher.decrypt(json));
        Gson gson = new Gson();
        SuccessStringEntity entity = gson.fromJson(DesCipher.decrypt(json),SuccessStringEntity.class);
        return entity;
    }
}
