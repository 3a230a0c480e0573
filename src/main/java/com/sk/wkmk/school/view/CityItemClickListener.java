/*
 * Returns the tapped city to the screen that started SchoolDActivity. The city's name and id are
 * put into the activity's own launch intent, and the activity then finishes with RESULT_OK.
 */
package com.sk.wkmk.school.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.SchoolCityListEntity;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolDActivity activity;
    CityItemClickListener(SchoolDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SchoolCityListEntity.CitylistBean item = (SchoolCityListEntity.CitylistBean) activity.listView.getAdapter().getItem(position);
        Intent resultIntent = activity.getIntent();
        resultIntent.putExtra("city", item.getCityname());
        // The id is sent as a string, so picking the entry that CityListSubscriber puts at the
        // head of the list sends "0".
        resultIntent.putExtra("cityid", String.valueOf(item.getCityid()));
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
