/*
 * Rx map step for the chapter list. call casts its input to a String, decrypts it with DesCipher
 * and has Gson build a CourseDetailsChapterEntity from the plaintext.
 */
package com.sk.wkmk.course.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.course.bean.CourseDetailsChapterEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CourseDetailsChapterParser implements Func1 {

    final CourseDetailsChapterFragment fragment;

    CourseDetailsChapterParser(CourseDetailsChapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        return parseChapters((String) o);
    }

    public CourseDetailsChapterEntity parseChapters(String s) {
        // The plaintext is logged under tag 100402 before it is parsed.
        Logger.logError(100402, DesCipher.decrypt(s));
        return new Gson().fromJson(DesCipher.decrypt(s), CourseDetailsChapterEntity.class);
    }
}
