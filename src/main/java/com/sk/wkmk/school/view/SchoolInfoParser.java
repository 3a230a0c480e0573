/*
 * Rx map step for SchoolInfoActivity. The response string goes through DesCipher.decrypt, is
 * logged and is parsed by Gson into an OrganizationInfoEntity.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationInfoEntity;
import com.util.crypto.DesCipher;

class SchoolInfoParser implements rx.functions.Func1 {
    final SchoolInfoActivity activity;
    SchoolInfoParser(SchoolInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        // The cast requires the upstream value to be a String.
        return parseOrganizationInfo((String) o);
    }

    public OrganizationInfoEntity parseOrganizationInfo(String result) {
        Logger.logError(100503, DesCipher.decrypt(result));
        return new Gson().fromJson(DesCipher.decrypt(result), OrganizationInfoEntity.class);
    }
}
