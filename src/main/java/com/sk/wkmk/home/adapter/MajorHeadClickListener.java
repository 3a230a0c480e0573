/*
 * Passes a tap on a ZydllistBean chip to the MajorHeadAdapter's listener, using the bean bound to
 * this row and the position taken from the holder at the moment of the tap.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

import com.sk.wkmk.screen.bean.ScreenXkEntity;

class MajorHeadClickListener implements View.OnClickListener {
    final MajorHeadAdapter.MajorHeadViewHolder holder;
    final ScreenXkEntity.ZydllistBean bean;
    final MajorHeadAdapter adapter;

    MajorHeadClickListener(MajorHeadAdapter adapter, MajorHeadAdapter.MajorHeadViewHolder holder, ScreenXkEntity.ZydllistBean bean) {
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
