/*
 * Hands a tap on a ZyxllistBean chip to the MinorHeadAdapter's listener, with the bean captured at
 * bind time and the holder's layout position as it stands when tapped.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

import com.sk.wkmk.screen.bean.ScreenZyxlEntity;

class MinorHeadClickListener implements View.OnClickListener {
    final MinorHeadAdapter.MinorHeadViewHolder holder;
    final ScreenZyxlEntity.ZyxllistBean bean;
    final MinorHeadAdapter adapter;

    MinorHeadClickListener(MinorHeadAdapter adapter, MinorHeadAdapter.MinorHeadViewHolder holder, ScreenZyxlEntity.ZyxllistBean bean) {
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
