/*
 * RxJava map step that turns the encrypted reply string into a VersionEntity: it decrypts with
 * DesCipher, logs the plaintext under 3010, and parses it with Gson.
 */
package com.sk.wkmk.home;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.VersionEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class VersionParser implements Func1 {

     final HomeActivity activity;

     VersionParser(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        // The cast assumes the upstream emits a String; any other type throws ClassCastException
        // inside the stream.
        return parseVersion((String) o);
    }

    public VersionEntity parseVersion(String jsonStr) {
        // The reply is decrypted twice, once for the log entry and once for parsing.
        Logger.logError(3010, DesCipher.decrypt(jsonStr));
        Gson gson = new Gson();
        VersionEntity versionEntity = gson.fromJson(DesCipher.decrypt(jsonStr), VersionEntity.class);
        return versionEntity;
    }
}
