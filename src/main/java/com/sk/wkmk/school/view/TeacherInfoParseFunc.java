/*
 * Converts the encrypted teacher-detail response into a TeacherInfoEntity. As an RxJava Func1 step
 * it decrypts the string with DesCipher, logs it and parses it with Gson.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.school.bean.TeacherInfoEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TeacherInfoParseFunc implements Func1 {
  final TeacherInfoActivity activity;

  TeacherInfoParseFunc(TeacherInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // The input must be a String, or the cast throws a ClassCastException.
    return parseTeacherInfo((String) o);
  }

  public TeacherInfoEntity parseTeacherInfo(String s) {
    Logger.logError(1006, DesCipher.decrypt(s));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(s), TeacherInfoEntity.class);
  }
}
