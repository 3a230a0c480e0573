/*
 * Steps down through the area filter. Each click stores the chosen area's code in the static
 * SchoolScreenActivity.areaNo, updates the header views and requests the next level of areas.
 */
package com.sk.wkmk.school.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.entity.SchoolScreenProvinceEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 点击一个地区：记下它的 areano，在标题中显示（省一级时也写入省名），再请求它的下一级地区。
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolScreenActivity activity;

    ItemClickListener(SchoolScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SchoolScreenProvinceEntity.ArealistBean area =
                (SchoolScreenProvinceEntity.ArealistBean) parent.getAdapter().getItem(position);
        // filterLevel 0 marks the province level, so only the first click writes provinceView;
        // setting it to 1 keeps later, deeper clicks from overwriting the province name.
        if (activity.filterLevel == 0) {
            activity.provinceView.setText(area.getAreaname());
        }
        activity.filterLevel = 1;
        SchoolScreenActivity.areaNo = area.getAreano();
        activity.addressView.setText(area.getAreaname());
        activity.addressView.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.VISIBLE);
        RequestSender.send(activity.buildAreaRequest(), new SchoolScreenProvinceEntity());
    }
}
