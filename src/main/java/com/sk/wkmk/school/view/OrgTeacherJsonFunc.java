/*
 * Rx mapping step that decrypts a response string with DesCipher, logs the plain text under a
 * fixed code and parses it with Gson into an OrganizationInfoTeacherEntity for the subscriber.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationInfoTeacherEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class OrgTeacherJsonFunc implements Func1 {
    final OrganizationInfoTeacherFragment teacherFragment;

    OrgTeacherJsonFunc(OrganizationInfoTeacherFragment teacherFragment) {
        this.teacherFragment = teacherFragment;
    }

    @Override
    public Object call(Object o) {
        // The cast assumes the upstream emits a String; anything else throws ClassCastException.
        return parseTeacherInfo((String) o);
    }

    public OrganizationInfoTeacherEntity parseTeacherInfo(String in) {
        Logger.logError(10050302, DesCipher.decrypt(in));
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw, and inside an Rx map that exception reaches the
        // subscriber's onError.
        OrganizationInfoTeacherEntity entity = gson.fromJson(DesCipher.decrypt(in), OrganizationInfoTeacherEntity.class);
        return entity;
    }
}
