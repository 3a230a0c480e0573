/*
 * Map step of the course request: it decrypts the raw response string with DesCipher, logs the
 * decrypted text under 1004, and parses the JSON into a CourseListEntity with Gson.
 */
package com.sk.wkmk.course;

import com.google.gson.Gson;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CourseListParser implements Func1 {
  final CourseFragment owner;

  CourseListParser(CourseFragment owner) {
    this.owner = owner;
  }

  /**
   * Func1 is raw here, so the input is cast to String.
   */
  @Override public Object call(Object o) {
    return parseCourseList((String) o);
  }

  public CourseListEntity parseCourseList(String str) {
    Logger.logError(1004, DesCipher.decrypt(str));
    return new Gson().fromJson(DesCipher.decrypt(str), CourseListEntity.class);
  }
}
