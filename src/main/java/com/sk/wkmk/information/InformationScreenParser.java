/*
 * Converts the encrypted column response into an InformationScreenEntity: it is decrypted with
 * DesCipher, logged under code 100701, then mapped by Gson. As an Rx map step, a decrypt or parse
 * exception goes to the subscriber's onError.
 */
package com.sk.wkmk.information;

import com.google.gson.Gson;
import com.sk.wkmk.resources.entity.InformationScreenEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class InformationScreenParser implements Func1<String,InformationScreenEntity> {
    final InformationScreenActivity activity;

    InformationScreenParser(InformationScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public InformationScreenEntity call(String s) {
        return parseScreen(s);
    }
    public InformationScreenEntity parseScreen(String string) {
        // 解密服务端返回内容后解析
        Logger.logError(100701, DesCipher.decrypt(string));
        // Decryption runs again here instead of reusing the logged text.
        InformationScreenEntity screenEntity =
                new Gson().fromJson(DesCipher.decrypt(string), InformationScreenEntity.class);
        return screenEntity;
    }
}
