/*
 * Rx map step for SchoolActivity. The response goes through DesCipher.decrypt, is logged and is
 * parsed into an OrganizationEntity, the same steps SchoolFragmentParser takes.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationEntity;
import com.util.crypto.DesCipher;

class SchoolOrganizationParser implements rx.functions.Func1 {
    final SchoolActivity activity;
    SchoolOrganizationParser(SchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        // Upstream must emit a String here, or the cast throws.
        return parseOrganization((String) o);
    }

    public OrganizationEntity parseOrganization(String result) {
        Logger.logError(100502, DesCipher.decrypt(result));
        return new Gson().fromJson(DesCipher.decrypt(result), OrganizationEntity.class);
    }
}
