/*
 * Turns an encrypted server response into an OrganizationEntity during an rx mapping step. call
 * hands the text to parseEntity, which decrypts it with DesCipher, logs the decrypted text, and
 * then parses that text with Gson.
 */
package com.sk.wkmk.school;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class OrganizationEntityParser implements Func1<String, OrganizationEntity> {

    final OrganizationHomeActivity activity;

    OrganizationEntityParser(OrganizationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public OrganizationEntity call(String response) {
        return parseEntity(response);
    }

    public OrganizationEntity parseEntity(String response) {
        Logger.logError(1005, DesCipher.decrypt(response));
        return new Gson().fromJson(DesCipher.decrypt(response), OrganizationEntity.class);
    }
}
