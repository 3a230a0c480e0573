/*
 * Fills SchoolXActivity's list with the parsed areas, adding a "全部" entry with area id 0 before
 * them. When the entity or its area list is null, the list is left unchanged.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.adapter.SchoolXAdapter;
import com.sk.wkmk.school.bean.SchoolAreaListEntity;

import java.util.List;

class SchoolXAreaSubscriber extends NetworkSubscriber {
  final SchoolXActivity activity;

  SchoolXAreaSubscriber(SchoolXActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showAreas((SchoolAreaListEntity) o);
  }

  public void showAreas(SchoolAreaListEntity entity) {
    super.onNext(entity);
    if (entity != null && entity.getArealist() != null) {
      List<SchoolAreaListEntity.ArealistBean> arealist = entity.getArealist();
      // The extra entry is inserted at index 0 of the entity's own list, so every server area
      // moves down one position. Tapping the first row returns area id 0.
      SchoolAreaListEntity.ArealistBean allBean=new SchoolAreaListEntity.ArealistBean();
      allBean.setAreaname("全部");
      allBean.setAreaid(0);
      arealist.add(0,allBean);
      activity.listView.setAdapter(new SchoolXAdapter(activity, arealist));
    }
  }
}
