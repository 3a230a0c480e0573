/*
 * Converts the encrypted area-list response into a SchoolAreaListEntity. As an RxJava Func1 step
 * it decrypts with DesCipher, logs the plain text and parses it with Gson.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.SchoolAreaListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class SchoolXParseFunc implements Func1 {
  final SchoolXActivity activity;

  SchoolXParseFunc(SchoolXActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // A non-String input fails this cast with a ClassCastException.
    return parseAreaList((String) o);
  }

  public SchoolAreaListEntity parseAreaList(String s) {
    Logger.logError(10050202, DesCipher.decrypt(s));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(s), SchoolAreaListEntity.class);
  }
}
