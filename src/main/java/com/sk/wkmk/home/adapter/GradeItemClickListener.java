/*
 * Relays a row tap from a ScreenNjAdapter2 holder to that adapter's listener, sending the
 * ScreenNjEntity.GradelistBean fixed when this listener was built and the layout position read
 * when the tap happens.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

import com.sk.wkmk.screen.bean.ScreenNjEntity;

class GradeItemClickListener implements View.OnClickListener {
    final ScreenNjAdapter2.ScreenNjViewHolder holder;
    final ScreenNjEntity.GradelistBean bean;
    final ScreenNjAdapter2 adapter;

    GradeItemClickListener(ScreenNjAdapter2 adapter, ScreenNjAdapter2.ScreenNjViewHolder holder, ScreenNjEntity.GradelistBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        adapter.listener.onItemClick(bean, pos);
    }
}
