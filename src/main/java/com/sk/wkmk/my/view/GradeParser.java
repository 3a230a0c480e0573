/*
 * An Rx map step that turns an encrypted grade-list response string into a TeacherGradeEntity. The
 * text is decrypted with DesCipher, logged under the fixed code 300702, then parsed by Gson.
 */
package com.sk.wkmk.my.view;

import com.google.gson.Gson;
import com.sk.wkmk.my.bean.TeacherGradeEntity;
import com.sk.wkmk.util2.Logger;
import com.util.crypto.DesCipher;

import rx.functions.Func1;

class GradeParser implements Func1 {

    final EditTeacherStageActivity activity;

    GradeParser(EditTeacherStageActivity activity) {
        this.activity=activity;
    }

    @Override
    public Object call(Object object) {
        TeacherGradeEntity teacherGradeEntity=parseGrades((String)object);
        return teacherGradeEntity;
    }

    public TeacherGradeEntity parseGrades(String resp){
        Logger.logError(300702, DesCipher.decrypt(resp));
        Gson gson=new Gson();
        TeacherGradeEntity teacherGradeEntity=gson.fromJson(DesCipher.decrypt(resp),TeacherGradeEntity.class);
        return teacherGradeEntity;
    }
}
