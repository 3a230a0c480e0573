/*
 * Opens a news item: the item is read from fragment.listView's adapter at the clicked position,
 * and its newsid is passed to InformationActivity.
 */
package com.sk.wkmk.resources.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.resources.activity.InformationActivity;
import com.sk.wkmk.resources.entity.InformationEntity;

/**
 * 资讯的点击：打开这条资讯（"id" 为资讯 id）
 */
class InformationItemClickListener implements AdapterView.OnItemClickListener {
    final InformationFragment fragment;

    InformationItemClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the list's adapter to hold InformationEntity items; position is
        // applied to fragment.listView's adapter rather than to parent.
        InformationEntity news = (InformationEntity) fragment.listView.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), InformationActivity.class);
        intent.putExtra("id", news.getNewsid());
        fragment.startActivity(intent);
    }
}
