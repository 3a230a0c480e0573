/*
 * Rx map step for request "1102": it decrypts the reply string with DesCipher, logs the plain text
 * under 1102, and parses it with Gson into a SelectSchoolEntity.
 */
package com.sk.wkmk.login;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.login.bean.SelectSchoolEntity;
import com.util.crypto.DesCipher;

class SchoolParser implements rx.functions.Func1 {
    final SelectSchoolActivity activity;

    SchoolParser(SelectSchoolActivity activity) {
        this.activity = activity;
    }

    public SelectSchoolEntity parseSchools(String s) {
        // The input is decrypted twice, once here for the log and once more for parsing.
        Logger.logError(1102, DesCipher.decrypt(s));
        Gson gson = new Gson();
        return gson.fromJson(DesCipher.decrypt(s), SelectSchoolEntity.class);
    }

    @Override
    public Object call(Object o) {
        // The cast assumes the upstream item is a String; any other type throws
        // ClassCastException.
        return parseSchools((String) o);
    }
}
