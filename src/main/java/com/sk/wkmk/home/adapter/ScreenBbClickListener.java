/*
 * Relays a tap on a version label to the adapter's listener. It passes the bean captured at bind
 * time and the holder's layout position read at click time, so the reported position reflects the
 * current layout.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

import com.sk.wkmk.screen.bean.ScreenBbEntity;

class ScreenBbClickListener implements View.OnClickListener {
    final ScreenBbAdapter2 adapter;
    final ScreenBbAdapter2.ScreenBbViewHolder holder;
    final ScreenBbEntity.VersionlistBean bean;

    ScreenBbClickListener(ScreenBbAdapter2 adapter, ScreenBbAdapter2.ScreenBbViewHolder holder, ScreenBbEntity.VersionlistBean bean) {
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
