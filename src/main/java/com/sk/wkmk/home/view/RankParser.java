/*
 * Decrypts the rank response, logs the plain text under code 100301, and maps it with Gson into a
 * RankEntity for the Rx chain. The argument must be a String or the cast fails.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.home.bean.RankEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class RankParser implements Func1 {
    final ContestInfoActivity activity;

    RankParser(ContestInfoActivity owner) {
        activity = owner;
    }

    @Override
    public Object call(Object objResponse) {
        return parseRank((String) objResponse);
    }

    public RankEntity parseRank(String response) {
        Logger.logError(100301, DesCipher.decrypt(response));
        return new Gson().fromJson(DesCipher.decrypt(response), RankEntity.class);
    }
}
