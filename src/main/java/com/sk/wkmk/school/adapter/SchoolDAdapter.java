/*
 * Lists cities through ScreenListAdapter, which builds the rows; this subclass only supplies each
 * row's label, the city's cityname.
 */
package com.sk.wkmk.school.adapter;

import android.content.Context;

import com.sk.wkmk.screen.adapter.ScreenListAdapter;
import com.sk.wkmk.school.bean.SchoolCityListEntity;

import java.util.List;

/**
 * 城市列表的适配器。
 */
public class SchoolDAdapter extends ScreenListAdapter<SchoolCityListEntity.CitylistBean> {

    public SchoolDAdapter(Context context, List<SchoolCityListEntity.CitylistBean> cities) {
        super(context, cities);
    }

    @Override
    protected String getLabel(SchoolCityListEntity.CitylistBean city) {
        return city.getCityname();
    }
}
