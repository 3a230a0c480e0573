/*
 * Map step for the version check. It decrypts the raw response with DesCipher, logs the plaintext
 * under code 3010, and parses it with Gson into a VersionEntity for ExplainVersionSubscriber.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.VersionEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class VersionEntityParser implements Func1 {

    final ExplainActivity activity;

    VersionEntityParser(ExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object obj) {
        return parseVersionEntity((String) obj);
    }

    public VersionEntity parseVersionEntity(String source) {
        Logger.logError(3010, DesCipher.decrypt(source));
        return new Gson().fromJson(DesCipher.decrypt(source), VersionEntity.class);
    }
}
