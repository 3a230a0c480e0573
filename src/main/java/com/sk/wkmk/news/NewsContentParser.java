/*
 * Map step for the "100801" request: it decrypts the response string with DesCipher, logs the
 * plaintext under tag 100801, and turns it into a NewsContentEntity with Gson.
 */
package com.sk.wkmk.news;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.news.bean.NewsContentEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class NewsContentParser implements Func1 {
    final NewsContentActivity activity;

    NewsContentParser(NewsContentActivity newsContentActivity) {
        this.activity = newsContentActivity;
    }

    @Override
    public Object call(Object obj) {
        return parseContent((String) obj);
    }

    public NewsContentEntity parseContent(String encryptedStr) {
        Logger.logError(100801, DesCipher.decrypt(encryptedStr));
        // A Gson parse failure thrown here reaches the subscriber's onError, not showContent.
        return new Gson().fromJson(DesCipher.decrypt(encryptedStr), NewsContentEntity.class);
    }
}
