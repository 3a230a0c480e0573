/*
 * Reacts to taps in the grade row built by ScreenNjSubscriber: it marks the tapped entry and
 * stores its id as typeId. It then resets the version filter, opens the knowledge-point picker or
 * loads resources, and always ends with a refresh.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;

import com.sk.wkmk.home.adapter.ScreenNjAdapter2.OnItemClickListener;
import com.sk.wkmk.screen.bean.ScreenNjEntity;
import com.sk.wkmk.screen.view.ScreenZsdActivity;

class GradeListener implements OnItemClickListener {
  final ScreenNjSubscriber parent;
  GradeListener(ScreenNjSubscriber parent) {
    this.parent = parent;
  }

  @Override
  public void onItemClick(ScreenNjEntity.GradelistBean bean, int position) {
    this.parent.fragment.knowledgeAdapter.setSelectedPosition(position);
    this.parent.fragment.typeId = String.valueOf(bean.getGradeid());
    // Id "0" clears the version row and its ids only when lessonAdapter exists; with no
    // lessonAdapter, "0" falls through to loadResources.
    if ("0".equals(this.parent.fragment.typeId) && this.parent.fragment.lessonAdapter != null) {
      this.parent.fragment.gradeId = "0";
      this.parent.fragment.lessonId = "0";
      this.parent.fragment.lessonAdapter.clearItems();
    } else {
      Intent intent;
      // 999 is the entry ScreenNjSubscriber appends last; it opens ScreenZsdActivity for result
      // with request code 1000.
      if ("999".equals(this.parent.fragment.typeId)) {
        intent = new Intent(this.parent.fragment.getActivity(), ScreenZsdActivity.class);
        intent.putExtra("xueduan", this.parent.fragment.semesterId);
        intent.putExtra("subject", this.parent.fragment.subjectId);
        this.parent.fragment.startActivityForResult(intent, 1000);
      } else {
        this.parent.fragment.loadResources();
      }
    }

    // Runs after every branch, including the one that has just started ScreenZsdActivity.
    this.parent.fragment.refreshListener.onRefresh();
    this.parent.fragment.refresh.measure(0, 0);
    this.parent.fragment.refresh.setRefreshing(true);
  }

  @Override
  public void onItemViewClick(View view, int position) {
  }
}
