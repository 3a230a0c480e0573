/*
 * Puts one page of organization results into the activity's grid: page 1 replaces the adapter, and
 * later pages add their beans to it. A page shorter than 10 entries marks the end of the data by
 * clearing isLoading. Completion clears requesting, which lets the scroll listener ask again, and
 * calls setRefreshing(false) on refresh.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.adapter.Organization1Adapter;
import com.sk.wkmk.school.bean.OrganizationEntity;
import com.sk.wkmk.school.bean.OrganizationListEntity;

import java.util.List;

class OrganizationSubscriber extends NetworkSubscriber {
  final OrganizationActivity activity;

  OrganizationSubscriber(OrganizationActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showOrganizations((OrganizationListEntity) o);
  }

  /**
   * 显示教育单位列表
   */
  public void showOrganizations(OrganizationListEntity entity) {
    super.onNext(entity);
    // A null result or a null list leaves the grid and the isLoading flag unchanged.
    if (entity == null || entity.getUnitlist() == null) {
      return;
    }
    List<OrganizationEntity.CitylistBean> unitlist = entity.getUnitlist();
    if (activity.page == 1) {
      activity.adapter = new Organization1Adapter(activity, unitlist, "0", "1");
      activity.mGridView.setAdapter(activity.adapter);
    } else {
      activity.adapter.addBeans(unitlist);
    }
    if (unitlist.size() < 10) {
      activity.isLoading = false;
    }
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    activity.requesting = false;
    activity.refresh.setRefreshing(false);
  }
}
