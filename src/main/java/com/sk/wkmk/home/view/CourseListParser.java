/*
 * Rx mapping step that turns the encrypted string from the server into a CourseListEntity: the
 * text is decrypted with DesCipher, logged under 1004, and read as JSON with Gson.
 */
package com.sk.wkmk.home.view;

import com.google.gson.Gson;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

class CourseListParser implements rx.functions.Func1 {

    final ClassIficationFragment fragment;

    CourseListParser(ClassIficationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        // The upstream value must be a String; any other type throws ClassCastException here.
        return parseCourseList((String) o);
    }

    public CourseListEntity parseCourseList(String encryptContent) {
        Logger.logError(1004, DesCipher.decrypt(encryptContent));
        Gson gson = new Gson();
        return gson.fromJson(DesCipher.decrypt(encryptContent), CourseListEntity.class);
    }
}
