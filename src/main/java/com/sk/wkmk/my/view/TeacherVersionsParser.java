/*
 * Map step for the teacher versions request. It decrypts the raw response with DesCipher, logs the
 * plaintext under code 300703, and parses it with Gson into a TeacherVersionsEntity for
 * EditTeacherStageVersionsSubscriber.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.TeacherVersionsEntity;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class TeacherVersionsParser implements Func1 {

    final EditTeacherStageActivity activity;

    TeacherVersionsParser(EditTeacherStageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object obj) {
        return parseVersions((String) obj);
    }

    public TeacherVersionsEntity parseVersions(String source) {
        Logger.logError(300703, DesCipher.decrypt(source));
        return new Gson().fromJson(DesCipher.decrypt(source), TeacherVersionsEntity.class);
    }

}
