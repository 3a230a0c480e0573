/*
 * Converts the encrypted organization-detail response into an OrganizationInfoEntity. As an RxJava
 * Func1 step it decrypts the string with DesCipher, logs the plain text under its own tag and
 * parses the JSON with Gson.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationInfoEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class OrganizationInfoParseFunc implements Func1 {
  final OrganizationInfoActivity activity;

  OrganizationInfoParseFunc(OrganizationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // A non-String input fails this cast with a ClassCastException.
    return parseOrganizationInfo((String) o);
  }

  public OrganizationInfoEntity parseOrganizationInfo(String s) {
    Logger.logError(100503, DesCipher.decrypt(s));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(s), OrganizationInfoEntity.class);
  }
}
