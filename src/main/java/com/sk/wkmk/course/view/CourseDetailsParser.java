/*
 * Rx map step for the course details. call casts its input to a String, decrypts it with DesCipher
 * and has Gson parse the plaintext into a CourseDetailsEntity.
 */
package com.sk.wkmk.course.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.course.bean.CourseDetailsEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CourseDetailsParser implements Func1 {

    final CourseDetailsActivity activity;

    CourseDetailsParser(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return parseDetails((String) o);
    }

    public CourseDetailsEntity parseDetails(String s) {
        // The plaintext is logged under tag 100401 before it is parsed.
        Logger.logError(100401, DesCipher.decrypt(s));
        return new Gson().fromJson(DesCipher.decrypt(s), CourseDetailsEntity.class);
    }
}
