/*
 * Rx mapping step that takes a response string, decrypts it with DesCipher, logs the plain text
 * under a fixed code and parses it with Gson into an OrganizationInfoSchoolEntity for the
 * subscriber.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationInfoSchoolEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class OrgSchoolJsonFunc implements Func1 {
    final OrganizationInfoSchoolFragment schoolFragment;
    public OrganizationInfoSchoolEntity parseSchoolInfo(String in) {
        Logger.logError(10050303, DesCipher.decrypt(in));

        Gson gson = new Gson();
        // Malformed JSON makes Gson throw, and inside an Rx map that exception reaches the
        // subscriber's onError.
        OrganizationInfoSchoolEntity entity = gson.fromJson(DesCipher.decrypt(in), OrganizationInfoSchoolEntity.class);
        return entity;
    }

    OrgSchoolJsonFunc(OrganizationInfoSchoolFragment schoolFragment) {
        this.schoolFragment = schoolFragment;
    }

    @Override
    public Object call(Object o) {
        // The cast assumes the upstream emits a String; anything else throws ClassCastException.
        return parseSchoolInfo((String) o);
    }
}
