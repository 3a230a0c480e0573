/*
 * Serves as an RxJava Func1 map step that turns the raw server string into a HotKeyEntity by
 * decrypting it with DesCipher and parsing the resulting JSON with Gson.
 */
package com.sk.wkmk.search;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.search.bean.HotKeyEntity;
import com.util.crypto.DesCipher;

class HotKeyParser implements rx.functions.Func1 {
    final SearchActivity activity;

    HotKeyParser(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object s) {
        // The untyped Func1 signature needs this cast, and an input that is not a String throws
        // ClassCastException.
        return parseHotKeys((String) s);
    }
    /**
     * 解析后台返回的搜索热词
     */
    public HotKeyEntity parseHotKeys(String json){
        Logger.logError(2009,DesCipher.decrypt(json));
        Gson gson = new Gson();
        HotKeyEntity hotKeyEntity = gson.fromJson(DesCipher.decrypt(json), HotKeyEntity.class);
        return hotKeyEntity;
    }
}
