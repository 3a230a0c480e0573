/*
 * Reopens a filter from the history: the tapped record's areano becomes the static
 * SchoolScreenActivity.areaNo. The activity's tabType picks the activity to open and is passed on
 * as "tab".
 */
package com.sk.wkmk.school.activity;

import android.content.Intent;

import com.sk.wkmk.home.entity.SchScrRecordEntity;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.school.SchoolActivity;

import me.next.tagview.TagCloudView;

/**
 * 点击一个最近选过的地区：以它的 areano 筛选，打开学校（或资源）列表。标签是倒序显示的。
 */
class TagClickListener implements TagCloudView.OnTagClickListener {
    final SchoolScreenActivity activity;

    TagClickListener(SchoolScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(int position) {
        // Position is mirrored to match the reversed tags: with 5 records, tag 0 maps to index 4
        // and tag 4 to index 0.
        SchScrRecordEntity record = activity.records.get(activity.records.size() - 1 - position);
        SchoolScreenActivity.areaNo = record.getAreano();
        Intent intent = new Intent();
        if (activity.tabType == 13) {
            intent.setClass(activity, ResourcesActivity.class);
        } else {
            intent.setClass(activity, SchoolActivity.class);
        }
        intent.putExtra("tab", activity.tabType);
        activity.startActivity(intent);
    }
}
