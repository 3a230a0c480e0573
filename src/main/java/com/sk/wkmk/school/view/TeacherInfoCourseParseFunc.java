/*
 * Converts the encrypted course-list response for TeacherInfoCourseFragment into a
 * CourseListEntity. As an RxJava Func1 step it decrypts with DesCipher, logs the plain text under
 * its own tag and maps the JSON with Gson.
 */
package com.sk.wkmk.school.view;

import com.google.gson.Gson;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TeacherInfoCourseParseFunc implements Func1 {
  final TeacherInfoCourseFragment activity;

  TeacherInfoCourseParseFunc(TeacherInfoCourseFragment activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    // The input must be a String, or the cast throws a ClassCastException.
    return parseCourseList((String) o);
  }

  public CourseListEntity parseCourseList(String s) {
    Logger.logError(100601, DesCipher.decrypt(s));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(s), CourseListEntity.class);
  }
}
