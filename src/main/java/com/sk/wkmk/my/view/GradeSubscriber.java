/*
 * Takes the parsed grade list, builds a fresh grid adapter for the activity and settles which
 * grade is selected. It then asks the activity to load versions, so the version request always
 * follows the grade display.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.my.adapter.TeacherStageGridViewNjAdapter;
import com.sk.wkmk.my.bean.TeacherGradeEntity;
import com.sk.wkmk.api.NetworkSubscriber;

import java.util.List;

class GradeSubscriber extends NetworkSubscriber {

    final EditTeacherStageActivity activity;

    GradeSubscriber(EditTeacherStageActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onNext(Object object) {
        TeacherGradeEntity teacherGradeEntity=(TeacherGradeEntity)object;
        showGrades(teacherGradeEntity);

    }

    /**
     * 显示年级
     */
    public void showGrades(TeacherGradeEntity teacherGradeEntity){
        super.onNext(teacherGradeEntity);
        if(teacherGradeEntity!=null){
            List<TeacherGradeEntity.GradeListBean> gradeList=teacherGradeEntity.getGradelist();
            //判断授课年级是否为空
            if(gradeList==null||gradeList.size()==0){
            }else{
                activity.njAdapter=new TeacherStageGridViewNjAdapter(activity,gradeList);
                //默认选中第一个
                if(activity.gradeId==-1){
                    // With no grade chosen yet (-1), the first entry wins, e.g. ids [7, 8] select
                    // 7. A gradeId set earlier is kept as it is, even if it is absent from this
                    // list.
                    activity.gradeId=gradeList.get(0).getGradeid();
                    activity.njAdapter.setSelectedGradeId(activity.gradeId);
                }else{
                    activity.njAdapter.setSelectedGradeId(activity.gradeId);
                }
                activity.gvNj.setAdapter(activity.njAdapter);
                // Reached only with a non-empty list; a null entity or an empty or null list
                // leaves the grid and version data as they were.
                activity.loadVersions();
            }
        }
    }
}
