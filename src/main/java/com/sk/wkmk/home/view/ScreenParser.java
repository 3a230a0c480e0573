/*
 * Decrypts the filter-category response for the classification fragment, logs the plain text under
 * code 2001, and maps it with Gson into a ScreenDlEntity. The Rx chain must emit a String.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.screen.bean.ScreenDlEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ScreenParser implements Func1 {
    final ClassIficationFragment fragment;

    ScreenParser(ClassIficationFragment ownerFragment) {
        fragment = ownerFragment;
    }

    @Override
    public Object call(Object objResponse) {
        return parseScreen((String) objResponse);
    }

    public ScreenDlEntity parseScreen(String response) {
        Logger.logError(2001, DesCipher.decrypt(response));
        return new Gson().fromJson(DesCipher.decrypt(response), ScreenDlEntity.class);
    }
}
