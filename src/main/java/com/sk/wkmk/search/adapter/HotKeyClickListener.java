/*
 * Click handler for one hot-key row: sends the keyword bean captured at bind time and the holder's
 * position to the adapter's OnHotKeyClickListener.
 */
package com.sk.wkmk.search.adapter;

import android.view.View;

import com.sk.wkmk.search.bean.HotKeyEntity;

class HotKeyClickListener implements View.OnClickListener {
    final HotKeyAdapter adapter;
    final HotKeyAdapter.HotKeyViewHolder holder;
    final HotKeyEntity.KeywordslistBean bean;

    HotKeyClickListener(HotKeyAdapter adapter, HotKeyAdapter.HotKeyViewHolder holder, HotKeyEntity.KeywordslistBean keywordsBean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = keywordsBean;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, not captured at bind time, so it follows
        // any moves made after binding.
        int layoutPosition = holder.getLayoutPosition();
        adapter.itemClickListener.onHotKeyClick(bean, layoutPosition);
    }
}
