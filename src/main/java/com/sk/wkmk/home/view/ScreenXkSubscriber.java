/*
 * Receives the parsed subject data and rebuilds the fragment's filter rows from it. When
 * semesterId is "26", it shows the major-category list in gradeList through MajorHeadAdapter and
 * MajorSelectListener. Otherwise it shows the subject list in typeList through SubjectHeadAdapter
 * and SubjectSelectListener, and passes the grade list to showGradeFilter. Both branches prepend
 * an id 0 entry, select position 0 and clear the rows that belong to the other path. Missing or
 * empty data clears every row.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.MajorHeadAdapter;
import com.sk.wkmk.home.adapter.SubjectHeadAdapter;
import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.List;

class ScreenXkSubscriber extends NetworkSubscriber {
  final ClassIficationFragment fragment;

  ScreenXkSubscriber(ClassIficationFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object typeData) {
    this.showXkEntity((ScreenXkEntity)typeData);
  }

  public void showXkEntity(ScreenXkEntity typeData) {
    super.onNext(typeData);
    // The gate is the subject list even for the "26" branch, which reads getZydllist; an empty
    // subject list sends both cases to the clear-all branch.
    if (typeData != null && typeData.getSubjectlist() != null && typeData.getSubjectlist().size() > 0) {
      // subjectId and chapterId are reset before either row is rebuilt, so the freshly selected
      // position 0 matches a stored id of "0".
      this.fragment.subjectId = "0";
      this.fragment.chapterId = "0";
      List mdata;
      // Adapter fields and list views are crossed: typeAdapter is shown in gradeList and
      // subjectAdapter in typeList, so a change to one needs the matching change to the other.
      if ("26".equals(this.fragment.semesterId)) {
        // These five clears empty the subject-path rows, since only the major-category path is
        // shown for this semester.
        if (this.fragment.subjectAdapter != null) {
          this.fragment.subjectAdapter.clear();
        }

        if (this.fragment.gradeAdapter != null) {
          this.fragment.gradeAdapter.clear();
        }

        if (this.fragment.knowledgeAdapter != null) {
          this.fragment.knowledgeAdapter.clearItems();
        }

        if (this.fragment.lessonAdapter != null) {
          this.fragment.lessonAdapter.clearItems();
        }

        if (this.fragment.chapterAdapter != null) {
          this.fragment.chapterAdapter.clear();
        }

        // The id 0 entry goes into the entity's own list, so [A, B] becomes [0, A, B].
        mdata = typeData.getZydllist();
        ScreenXkEntity.ZydllistBean b = new ScreenXkEntity.ZydllistBean();
        b.setZydlname("全部专业大类");
        b.setZydlid(0);
        mdata.add(0, b);
        this.fragment.typeAdapter = new MajorHeadAdapter(this.fragment.getActivity(), mdata);
        this.fragment.typeListener = new MajorSelectListener(this);
        this.fragment.typeAdapter.setListener(this.fragment.typeListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.fragment.gradeList.setLayoutManager(layoutManager);
        this.fragment.gradeList.setAdapter(this.fragment.typeAdapter);
        this.fragment.typeAdapter.setSelectedPosition(0);
      } else {
        // unitId is reset here because the major-category path it belongs to is being cleared.
        this.fragment.unitId = "0";
        if (this.fragment.typeAdapter != null) {
          this.fragment.typeAdapter.clear();
        }

        if (this.fragment.sortAdapter != null) {
          this.fragment.sortAdapter.clear();
        }

        if (this.fragment.chapterAdapter != null) {
          this.fragment.chapterAdapter.clear();
        }

        mdata = typeData.getSubjectlist();
        ScreenXkEntity.SubjectlistBean b = new ScreenXkEntity.SubjectlistBean();
        b.setSubjectname("全部学科");
        b.setSubjectid(0);
        mdata.add(0, b);
        this.fragment.subjectAdapter = new SubjectHeadAdapter(this.fragment.getActivity(), mdata);
        this.fragment.subjectListener = new SubjectSelectListener(this);
        this.fragment.subjectAdapter.setListener(this.fragment.subjectListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.fragment.typeList.setLayoutManager(layoutManager);
        this.fragment.typeList.setAdapter(this.fragment.subjectAdapter);
        this.fragment.subjectAdapter.setSelectedPosition(0);
        // Runs after the subject row is set up; the grade list is passed on as received, with no
        // entry inserted here.
        this.fragment.showGradeFilter(typeData.getGradelist());
      }
    } else {
      // Null entity or no subjects: every adapter that exists is emptied, no new adapter is
      // created, and stored ids are left unchanged.
      if (this.fragment.subjectAdapter != null) {
        this.fragment.subjectAdapter.clear();
      }

      if (this.fragment.gradeAdapter != null) {
        this.fragment.gradeAdapter.clear();
      }

      if (this.fragment.knowledgeAdapter != null) {
        this.fragment.knowledgeAdapter.clearItems();
      }

      if (this.fragment.lessonAdapter != null) {
        this.fragment.lessonAdapter.clearItems();
      }

      if (this.fragment.chapterAdapter != null) {
        this.fragment.chapterAdapter.clear();
      }

      if (this.fragment.typeAdapter != null) {
        this.fragment.typeAdapter.clear();
      }

      if (this.fragment.sortAdapter != null) {
        this.fragment.sortAdapter.clear();
      }
    }

  }
}
