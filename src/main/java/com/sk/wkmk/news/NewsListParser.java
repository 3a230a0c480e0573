/*
 * Map step for each "1008" page request: it decrypts the response with DesCipher, logs the
 * plaintext under tag 1008, and parses it with Gson into a HomeNewsListEntity.
 */
package com.sk.wkmk.news;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.news.bean.HomeNewsListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class NewsListParser implements Func1 {
    final NewsListActivity activity;

    NewsListParser(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override
    public Object call(Object obj) {
        return parseList((String) obj);
    }

    public HomeNewsListEntity parseList(String encryptedStr) {
        Logger.logError(1008, DesCipher.decrypt(encryptedStr));
        // A parse exception here goes to the subscriber's onError, so that page is not shown.
        return new Gson().fromJson(DesCipher.decrypt(encryptedStr), HomeNewsListEntity.class);
    }
}
