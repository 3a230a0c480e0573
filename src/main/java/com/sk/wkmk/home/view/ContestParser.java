/*
 * Converts the encrypted contest response into a ContestEntity inside the Rx chain. The raw string
 * is decrypted, logged under code 1003, then mapped by Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.home.bean.ContestEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ContestParser implements Func1 {
    final ContestActivity activity;

    ContestParser(ContestActivity owner) {
        activity = owner;
    }

    @Override
    public Object call(Object objResponse) {
        // The cast requires the upstream to emit a String; any other type throws
        // ClassCastException.
        return parseContest((String) objResponse);
    }

    public ContestEntity parseContest(String response) {
        Logger.logError(1003, DesCipher.decrypt(response));
        return new Gson().fromJson(DesCipher.decrypt(response), ContestEntity.class);
    }
}
