/*
 * RxJava map step for PushCourseActivity that decrypts the server reply with DesCipher and parses
 * the JSON into a CourseListEntity with Gson.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class PushCourseParser implements Func1 {
  final PushCourseActivity activity;

  PushCourseParser(PushCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object o) {
    return parseCourseList((String) o);
  }

  public CourseListEntity parseCourseList(String courseListStr) {
    // The decrypted text is logged under a fixed code before parsing; a non-String input fails the
    // cast in call.
    Logger.logError(3013, DesCipher.decrypt(courseListStr));
    Gson gson = new Gson();
    return gson.fromJson(DesCipher.decrypt(courseListStr), CourseListEntity.class);
  }
}
