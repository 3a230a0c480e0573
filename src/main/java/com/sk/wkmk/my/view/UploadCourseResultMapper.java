/*
 * Maps the encrypted reply to a course submission into a SuccessStringEntity during an Rx map. The
 * text is decrypted with DesCipher, logged under code 3012 and then parsed by Gson.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.bean.SuccessStringEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class UploadCourseResultMapper implements Func1<String, SuccessStringEntity> {
    final UploadCourseActivity activity;

    UploadCourseResultMapper(UploadCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public SuccessStringEntity call(String response) {
        return this.parseSuccessString(response);
    }

    public SuccessStringEntity parseSuccessString(String response) {
        Logger.logError(3012, DesCipher.decrypt(response));
        // Parsing decrypts the response again; a Gson exception goes to the subscriber's onError.
        return (new Gson()).fromJson(DesCipher.decrypt(response), SuccessStringEntity.class);
    }
}
