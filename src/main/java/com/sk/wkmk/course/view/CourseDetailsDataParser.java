/*
 * Rx map step for the course material list. call casts its input to a String, decrypts it with
 * DesCipher and has Gson turn the plaintext into a CourseDetailsDataEntity.
 */
package com.sk.wkmk.course.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.course.bean.CourseDetailsDataEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CourseDetailsDataParser implements Func1 {

    final CourseDetailsDataFragment fragment;

    CourseDetailsDataParser(CourseDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        return parseDataList((String) o);
    }

    public CourseDetailsDataEntity parseDataList(String s) {
        // The plaintext is logged under tag 100404 before it is parsed.
        Logger.logError(100404, DesCipher.decrypt(s));
        return new Gson().fromJson(DesCipher.decrypt(s), CourseDetailsDataEntity.class);
    }
}
