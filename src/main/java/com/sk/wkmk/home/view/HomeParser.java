/*
 * Rx mapping step that decrypts the home response with DesCipher, logs the plain text under code
 * 1000, and parses the JSON into a HomeEntity with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.home.bean.HomeEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class HomeParser implements Func1 {
    final HomeFragment fragment;

    HomeParser(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public Object call(Object param) {
        // The cast needs the upstream to emit Strings; anything else throws ClassCastException.
        return parseHome((String) param);
    }

    public HomeEntity parseHome(String str) {
        String s = DesCipher.decrypt(str);
        Logger.logError(1000, s);
        return new Gson().fromJson(DesCipher.decrypt(str), HomeEntity.class);
    }
}
