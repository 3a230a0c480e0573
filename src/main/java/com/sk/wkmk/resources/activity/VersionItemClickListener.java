/*
 * Handles a tap on a book version: dims the previous row, colors the tapped one and records the
 * version's name and id.
 */
package com.sk.wkmk.resources.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.BookVersionEntity;

/**
 * 版本列表的点击：上一个选中行变回灰色，点中的行高亮并记下版本
 */
class VersionItemClickListener implements AdapterView.OnItemClickListener {
    final ResourcesScreenTwoActivity activity;

    VersionItemClickListener(ResourcesScreenTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BookVersionEntity.VersionlistBean version = (BookVersionEntity.VersionlistBean) parent.getAdapter().getItem(position);
        // selectedView is null before the first tap, so only later taps have a row to dim.
        if (activity.selectedView != null) {
            activity.selectedView.setTextColor(Color.GRAY);
        }
        // The tapped row itself is kept, so each row must be a TextView.
        activity.selectedView = (TextView) view;
        activity.selectedView.setTextColor(activity.getResources().getColor(R.color.c_set));
        activity.selectedVersionName = version.getVersionname();
        activity.selectedVersionId = version.getVersionid();
    }
}
