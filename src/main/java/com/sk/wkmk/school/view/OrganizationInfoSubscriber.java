/*
 * Fills OrganizationInfoActivity's header with the parsed organization: banner image, name and
 * three counts. It then stores the description link and the iswkc and iswk values on the activity
 * and asks it to build its tabs.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.bean.OrganizationInfoEntity;
import com.squareup.picasso.Picasso;

class OrganizationInfoSubscriber extends NetworkSubscriber {
  final OrganizationInfoActivity activity;

  OrganizationInfoSubscriber(OrganizationInfoActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showOrganizationInfo((OrganizationInfoEntity) o);
  }

  /**
   * 显示教育单位
   *
   * @param entity 教育单位实体类
   */
  public void showOrganizationInfo(OrganizationInfoEntity entity) {
    // The base subscriber sees the entity before the null check, so it also receives null results.
    super.onNext(entity);
    if (entity == null) {
      return;
    }
    // getUnitinfo() is dereferenced without a check, so a non-null entity must carry unit info.
    // The banner is requested only when its URL is not the empty string, and Picasso shows
    // image_default if loading fails.
    if (!"".equals(entity.getUnitinfo().getBanner())) {
      Picasso.with(activity).load(entity.getUnitinfo().getBanner())
          .error(com.sk.wkmk.R.mipmap.image_default).into(activity.iv);
    }
    activity.tv1.setText(entity.getUnitinfo().getUnitname());//教育机构名称
    activity.tv2.setText(String.valueOf(entity.getSchoolcount()) );//院校
    activity.tv3.setText(String.valueOf(entity.getUsercount()) );//老师
    activity.tv4.setText(String.valueOf(entity.getVods0()) );//周课程
    // These fields are assigned before initTabs runs, so tab setup can already read them. Moving
    // initTabs earlier would leave them at their previous values.
    activity.descript = entity.getUnitinfo().getDescripturl();
    activity.iswkc = entity.getIswkc();
    activity.iswk = entity.getIswk();
    activity.initTabs();
  }
}
