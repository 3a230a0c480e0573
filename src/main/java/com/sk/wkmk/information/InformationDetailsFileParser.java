/*
 * Turns the server's encrypted response string into a ResNewsEntity for the file details screen:
 * the text is decrypted with DesCipher, logged under code 100702, then mapped by Gson. It is used
 * as an Rx map step, so an exception from decryption or parsing ends the stream in the
 * subscriber's onError.
 */
package com.sk.wkmk.information;

import com.google.gson.Gson;
import com.sk.wkmk.resources.entity.ResNewsEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class InformationDetailsFileParser implements Func1<String,ResNewsEntity> {
    final InformationDetailsFileActivity activity;

    InformationDetailsFileParser(InformationDetailsFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public ResNewsEntity  call(String s) {
        return parseDetailsEntity(s);
    }
    public ResNewsEntity parseDetailsEntity(String object) {
        // 解密服务端返回内容后解析
        Logger.logError(100702, DesCipher.decrypt(object));
        // Decryption runs again here instead of reusing the logged text; JSON that Gson cannot map
        // throws.
        ResNewsEntity entity = new Gson().fromJson(DesCipher.decrypt(object), ResNewsEntity.class);
        return entity;
    }
}
