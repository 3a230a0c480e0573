/*
 * Opens PlayerActivity for the clicked video record. The item is taken from the list view's
 * adapter at the clicked position and cast to RecordVideoEntity, so that adapter must hold
 * RecordVideoEntity items. The extra key must match the key PlayerActivity reads.
 */
package com.sk.wkmk.set.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.set.entity.RecordVideoEntity;

/**
 * 点击一条微课浏览记录，打开播放页（"id" 为 filmid）。
 */
class RecordVideoItemClickListener implements AdapterView.OnItemClickListener {
    final RecordVideoFragment fragment;

    RecordVideoItemClickListener(RecordVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecordVideoEntity record = (RecordVideoEntity) fragment.listView.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("id", record.getFilmid());
        fragment.startActivity(intent);
    }
}
