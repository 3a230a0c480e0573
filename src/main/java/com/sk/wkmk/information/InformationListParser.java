/*
 * Converts the encrypted news-list response into an InformationListEntity: it is decrypted with
 * DesCipher, logged under code 1007, then mapped by Gson. As an Rx map step, a decrypt or parse
 * exception goes to the subscriber's onError.
 */
package com.sk.wkmk.information;

import com.google.gson.Gson;
import com.sk.wkmk.resources.entity.InformationListEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class InformationListParser implements Func1<String, InformationListEntity> {
    final InformationActivity activity;

    InformationListParser(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public InformationListEntity call(String s) {
        return parseInformation(s);
    }

    public InformationListEntity parseInformation(String string) {
        // 解密服务端返回内容后解析
        Logger.logError(1007, DesCipher.decrypt(string));
        // Decryption is repeated here instead of reusing the logged value.
        InformationListEntity info = new Gson().fromJson(DesCipher.decrypt(string), InformationListEntity.class);
        return info;
    }
}
