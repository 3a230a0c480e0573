/*
 * An Rx map step that decrypts a subject-list response string with DesCipher, logs the plain text
 * under the fixed code 300701 and parses it with Gson into a TeacherSubjectEntity.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.my.bean.TeacherSubjectEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class SubjectParser implements Func1 {

    final EditTeacherStageActivity activity;

    SubjectParser(EditTeacherStageActivity activity) {
        this.activity=activity;
    }

    @Override
    public Object call(Object object) {
        TeacherSubjectEntity teacherSubjectEntity=parseSubjects((String)object);
        return teacherSubjectEntity;
    }

    public TeacherSubjectEntity parseSubjects(String resp){
        Logger.logError(300701, DesCipher.decrypt(resp));
        Gson gson=new Gson();
        TeacherSubjectEntity teacherSubjectEntity=gson.fromJson(DesCipher.decrypt(resp),TeacherSubjectEntity.class);
        return teacherSubjectEntity;
    }
}
