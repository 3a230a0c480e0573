/*
 * Sends a tap on a XueduanlistBean chip to the StageHeadAdapter's listener, pairing the bound bean
 * with the layout position the holder reports when the tap arrives.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

import com.sk.wkmk.screen.bean.ScreenXdEntity;

class StageHeadClickListener implements View.OnClickListener {
    final StageHeadAdapter.StageHeadViewHolder holder;
    final ScreenXdEntity.XueduanlistBean bean;
    final StageHeadAdapter adapter;

    StageHeadClickListener(StageHeadAdapter adapter, StageHeadAdapter.StageHeadViewHolder holder, ScreenXdEntity.XueduanlistBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        adapter.listener.onItemClick(bean,pos);
    }

}
