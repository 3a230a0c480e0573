/*
 * Handles one page of contest courses for the fragment. Page 1 builds a new adapter on the grid,
 * and later pages append to it. A short page clears the fragment's loading flag so that the scroll
 * listener stops paging.
 */
package com.sk.wkmk.home.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.ContestInfoAdapter;
import com.sk.wkmk.home.bean.ContestInfoEntity;
import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

class ContestInfoSubscriber extends NetworkSubscriber {
  final ContestInfoFragment fragment;

  ContestInfoSubscriber(ContestInfoFragment contestInfoFragment, Context context) {
    super(context);
    fragment = contestInfoFragment;
  }

  @Override
  public void onNext(Object info) {
    showContestInfo((ContestInfoEntity) info);
  }

  public void showContestInfo(ContestInfoEntity info) {
    super.onNext(info);
    if (info != null && info.getFilmlist() != null) {
      List<CourseComEntity> itemList = info.getFilmlist();
      if (fragment.page == 1) {
        fragment.adapter = new ContestInfoAdapter(fragment.getActivity(), itemList);
        fragment.mGridView.setAdapter(fragment.adapter);
      } else {
        fragment.adapter.addEntities(itemList);
      }
      // A page under ten items counts as the last one. For example, 7 items ends paging.
      if (itemList.size() < 10) {
        fragment.loading = false;
      }
    }
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    // Clearing this flag lets the next stop at the end of the grid request again.
    fragment.requesting = false;
    fragment.em.setText("暂无数据");
    fragment.mGridView.setEmptyView(fragment.em);
  }
}
