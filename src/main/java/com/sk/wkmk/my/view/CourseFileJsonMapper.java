/*
 * Decodes the encrypted reply to a course-file upload into a CourseFileEntity for the Rx chain.
 * The text is decrypted with DesCipher, logged under code 301201 and parsed with Gson.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.CourseFileEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class CourseFileJsonMapper implements Func1<String, CourseFileEntity> {
    final UploadCourseActivity activity;

    CourseFileJsonMapper(UploadCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public CourseFileEntity call(String response) {
        return this.parseCourseFile(response);
    }

    public CourseFileEntity parseCourseFile(String response) {
        Logger.logError(301201, DesCipher.decrypt(response));
        // The text is decrypted again for Gson; a parse exception reaches the subscriber's
        // onError.
        return (new Gson()).fromJson(DesCipher.decrypt(response), CourseFileEntity.class);
    }
}
