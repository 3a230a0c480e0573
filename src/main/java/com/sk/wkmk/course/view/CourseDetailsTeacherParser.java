/*
 * Rx map step for the teacher list. call casts its input to a String, decrypts it with DesCipher
 * and has Gson parse the plaintext into a CourseDetailsTeacherEntity.
 */
package com.sk.wkmk.course.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.course.bean.CourseDetailsTeacherEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CourseDetailsTeacherParser implements Func1 {

    final CourseDetailsTeacherFragment fragment;

    CourseDetailsTeacherParser(CourseDetailsTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        return parseTeachers((String) o);
    }

    public CourseDetailsTeacherEntity parseTeachers(String s) {
        // The plaintext is logged under tag 100403 before parsing.
        Logger.logError(100403, DesCipher.decrypt(s));
        return new Gson().fromJson(DesCipher.decrypt(s), CourseDetailsTeacherEntity.class);
    }
}
