/*
 * Looks the tapped school up in fragment.gridView's adapter by position and starts
 * SchoolInfoActivity with its unitid.
 */
package com.sk.wkmk.school.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.activity.SchoolInfoActivity;
import com.sk.wkmk.school.entity.SchoolEntity;

/**
 * 点击一所学校，打开学校详情（"id" 为学校的 unitid）。
 */
class GeneralItemClickListener implements AdapterView.OnItemClickListener {
    final GeneralFragment fragment;

    GeneralItemClickListener(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the grid's adapter to hold SchoolEntity items, as SchoolListAdapter
        // does.
        SchoolEntity school = (SchoolEntity) fragment.gridView.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), SchoolInfoActivity.class);
        intent.putExtra("id", school.getUnitid());
        fragment.startActivity(intent);
    }
}
