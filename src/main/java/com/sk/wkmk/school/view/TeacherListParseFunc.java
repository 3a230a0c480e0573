/*
 * Converts the encrypted teacher-list response into a TeacherListEntity. As an RxJava Func1 step
 * it decrypts with DesCipher, logs the plain text and maps the JSON with Gson.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.resources.entity.TeacherListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TeacherListParseFunc implements Func1 {
  final TeacherListActivity activity;

  TeacherListParseFunc(TeacherListActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // The input must be a String, or the cast throws a ClassCastException.
    return parseTeacherList((String) o);
  }

  public TeacherListEntity parseTeacherList(String s) {
    Logger.logError(100602, DesCipher.decrypt(s));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(s), TeacherListEntity.class);
  }
}
