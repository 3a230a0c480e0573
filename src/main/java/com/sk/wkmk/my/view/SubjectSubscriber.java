/*
 * Takes the parsed subject list, puts it in a new grid adapter, settles the selected subject and
 * then starts the grade load. Together with the grade handler this gives the chain subjects, then
 * grades, then versions.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.my.adapter.SubjectGridAdapter;
import com.sk.wkmk.my.bean.TeacherSubjectEntity;
import com.sk.wkmk.api.NetworkSubscriber;

import java.util.List;

class SubjectSubscriber extends NetworkSubscriber {

    final EditTeacherStageActivity activity;

    SubjectSubscriber(EditTeacherStageActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onNext(Object object) {
        TeacherSubjectEntity teacherSubjectEntity=(TeacherSubjectEntity)object;
        showSubjects(teacherSubjectEntity);
    }

    /**
     * 显示授课科目
     */
    public void showSubjects(TeacherSubjectEntity teacherSubjectEntity){
        super.onNext(teacherSubjectEntity);
        if(teacherSubjectEntity!=null){
            List<TeacherSubjectEntity.SubjectListBean> list=teacherSubjectEntity.getSubjectlist();
            activity.xkAdapter=new SubjectGridAdapter(activity,list);
            //默认选中第一个
            if(activity.subjectId==-1){
                // While subjectId is still -1, the first subject is chosen, e.g. ids [3, 5] select
                // 3; a subject chosen earlier stays selected.
                activity.subjectId=list.get(0).getSubjectid();
                activity.xkAdapter.setSelectedSubjectId(activity.subjectId);
            }else{
                activity.xkAdapter.setSelectedSubjectId(activity.subjectId);
            }
            // loadGrades runs after the grid is set, every time a non-null subject response
            // arrives.
            activity.gvXk.setAdapter(activity.xkAdapter);
            //加载年级数据
            activity.loadGrades();
        }
    }
}
