/*
 * Acts as an Rx map step for the course list: it decrypts the response with DesCipher.decrypt,
 * logs it, and parses it with Gson into a CourseListEntity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class MyCourseParser implements Func1 {
    MyCourseActivity activity;

    MyCourseParser(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return parseCourses((String) o);
    }

    public CourseListEntity parseCourses(String s) {
        Logger.logError(3004, DesCipher.decrypt(s));
        // A JSON mismatch throws inside map and ends in the subscriber's onError.
        return new Gson().fromJson(DesCipher.decrypt(s), CourseListEntity.class);
    }
}
