/*
 * Records the tapped grade in a static field of the screen-one activity and highlights its cell.
 */
package com.sk.wkmk.resources.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.resources.adapter.GradeGridAdapter;

/**
 * 年级网格的点击：记下年级并高亮，版本页打开时读它
 */
class GradeItemClickListener implements AdapterView.OnItemClickListener {
    final ResourcesScreenOneActivity activity;

    GradeItemClickListener(ResourcesScreenOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GradeGridAdapter adapter = (GradeGridAdapter) parent.getAdapter();
        // A static field outlives this activity instance and is shared by every reader; the
        // numeric id is stored as text.
        ResourcesScreenOneActivity.gradeId = String.valueOf(adapter.getItem(position).getGradeid());
        adapter.setSelectedPosition(position);
    }
}
