/*
 * Fills SchoolDActivity's city list from a parsed response and hands the list to a new
 * SchoolDAdapter, after first adding one extra entry at its head.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.adapter.SchoolDAdapter;
import com.sk.wkmk.school.bean.SchoolCityListEntity;

import java.util.List;

class CityListSubscriber extends NetworkSubscriber {
    final SchoolDActivity activity;
    CityListSubscriber(SchoolDActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }
    @Override
    public void onNext(Object schoolCityListEntity) {
        showCityList((SchoolCityListEntity) schoolCityListEntity);
    }

    public void showCityList(SchoolCityListEntity entity) {
        // NetworkSubscriber's handling runs first. A null entity or a null city list then leaves
        // the current adapter as it is.
        super.onNext(entity);
        if(entity != null && entity.getCitylist() != null) {
            List<SchoolCityListEntity.CitylistBean> list = entity.getCitylist();
            SchoolCityListEntity.CitylistBean district = new SchoolCityListEntity.CitylistBean();
            district.setCityname("全部");
            district.setCityid(0);
            // The entry named 全部 with city id 0 is inserted into the response's own list at index
            // 0, so every real city moves down one position.
            list.add(0, district);
            activity.listView.setAdapter(new SchoolDAdapter(activity, list));
        }
    }
}
