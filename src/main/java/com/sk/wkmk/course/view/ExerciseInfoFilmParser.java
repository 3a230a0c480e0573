/*
 * Rx map step for the exercise film grid. call casts its input to a String, decrypts it with
 * DesCipher and has Gson parse the plaintext into a CourseListEntity.
 */
package com.sk.wkmk.course.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class ExerciseInfoFilmParser implements Func1 {

    final ExerciseInfoActivity activity;

    ExerciseInfoFilmParser(ExerciseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return parseFilmList((String) o);
    }

    public CourseListEntity parseFilmList(String s) {
        // The plaintext is logged under tag 4002 before it is parsed.
        Logger.logError(4002, DesCipher.decrypt(s));
        return new Gson().fromJson(DesCipher.decrypt(s), CourseListEntity.class);
    }
}
