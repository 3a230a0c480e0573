/*
 * Turns the raw response string into an OrganizationEntity and runs as the map step of
 * loadOrganizations on the io scheduler, so it must not touch views. The decrypted text is written
 * to the log under 1005 before parsing.
 */
package com.sk.wkmk.school;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class OrganizationFragmentLoader implements Func1 {
    final OrganizationFragment fragment;

    OrganizationFragmentLoader(OrganizationFragment fragment) {
        this.fragment = fragment;
    }

    // The value returned by the method is actually an OrganizationEntity.
    @Override
    public Object call(Object t) {
        return parseEntity((String) t);
    }

    public OrganizationEntity parseEntity(String t) {
        Logger.logError(1005, DesCipher.decrypt(t));
        // The input is decrypted a second time for Gson. If the JSON is malformed, Gson throws,
        // and Rx passes the exception to the subscriber as an error instead of an onNext value.
        return new Gson().fromJson(DesCipher.decrypt(t), OrganizationEntity.class);
    }
}
