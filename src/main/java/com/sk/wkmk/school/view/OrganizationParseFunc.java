/*
 * Converts the encrypted organization-list response into an OrganizationListEntity. As an RxJava
 * Func1 it decrypts the string with DesCipher, logs the result and lets Gson map the JSON.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.OrganizationListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class OrganizationParseFunc implements Func1 {
  final OrganizationActivity activity;

  OrganizationParseFunc(OrganizationActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // The input must be a String, or the cast throws a ClassCastException.
    return parseOrganizationList((String) o);
  }

  public OrganizationListEntity parseOrganizationList(String s) {
    Logger.logError(100501, DesCipher.decrypt(s));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(s), OrganizationListEntity.class);
  }
}
