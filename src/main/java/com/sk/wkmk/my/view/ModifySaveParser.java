/*
 * Map step for the profile save request. It decrypts the raw response with DesCipher, logs the
 * plaintext under code 3008, and parses it with Gson into a SuccessStringEntity for
 * ModifySaveSubscriber.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ModifySaveParser implements Func1 {

    final ModifyActivity activity;

    ModifySaveParser(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object obj) {
        return parseSuccessString((String) obj);
    }

    public SuccessStringEntity parseSuccessString(String source) {
        Logger.logError(3008, DesCipher.decrypt(source));
        return new Gson().fromJson(DesCipher.decrypt(source), SuccessStringEntity.class);
    }

}
