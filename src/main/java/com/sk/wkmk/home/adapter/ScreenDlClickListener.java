/*
 * Forwards a tap on a label to the adapter's listener, with the bean bound to that holder and the
 * position getLayoutPosition returns when the tap happens. The listener is read from the adapter
 * at that moment rather than stored here.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

import com.sk.wkmk.screen.bean.ScreenDlEntity;

class ScreenDlClickListener implements View.OnClickListener {
    final ScreenDlAdapter adapter;
    final ScreenDlAdapter.ScreenDlViewHolder holder;
    final ScreenDlEntity.WkdllistBean bean;

    ScreenDlClickListener(ScreenDlAdapter adapter, ScreenDlAdapter.ScreenDlViewHolder holder, ScreenDlEntity.WkdllistBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getLayoutPosition();
        adapter.listener.onItemClick(bean,position);
    }
}
