/*
 * Opens contest details for a tapped grid cell. The bean is fetched from the grid's adapter at the
 * clicked position, and its contest id is passed to ContestInfoActivity.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.home.bean.ContestEntity;

class ContestItemClickListener implements AdapterView.OnItemClickListener {
    final ContestActivity activity;

    ContestItemClickListener(ContestActivity owner) {
        activity = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContestEntity.ContestlistBean bean = (ContestEntity.ContestlistBean) activity.gridView.getAdapter().getItem(position);
        Intent in = new Intent(activity, ContestInfoActivity.class);
        // This uses the same "contestid" extra key as the banner click listener.
        in.putExtra("contestid", bean.getContestid());
        activity.startActivity(in);
    }
}
