/*
 * Decrypts the profile response string with DesCipher and parses it into a UserInforEntity with
 * Gson. It is the map step of MyFragment's Rx chain and runs on the io scheduler.
 */
package com.sk.wkmk.my;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.UserInforEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class UserInfoParser implements Func1 {

    final MyFragment fragment;

    UserInfoParser(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // Raw Func1, so the item is cast here and a non-String item throws ClassCastException.
        return parseUserInfo((String) o);
    }

    public UserInforEntity parseUserInfo(String response) {
        Logger.logError(3001, DesCipher.decrypt(response));
        return new Gson().fromJson(DesCipher.decrypt(response), UserInforEntity.class);
    }
}
