/*
 * Acts as an Rx map step for the profile request: it decrypts the response string with
 * DesCipher.decrypt, logs the plain text, and parses it with Gson into a ModifyEntity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.set.entity.ModifyEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ModifyInfoParser implements Func1 {
    ModifyActivity activity;

    ModifyInfoParser(ModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return parseModifyEntity((String) o);
    }

    public ModifyEntity parseModifyEntity(String s) {
        Logger.logError(3007, DesCipher.decrypt(s));
        // A parse failure throws inside map, so the error reaches the subscriber's onError and
        // fillForm is never called.
        return new Gson().fromJson(DesCipher.decrypt(s), ModifyEntity.class);
    }
}
