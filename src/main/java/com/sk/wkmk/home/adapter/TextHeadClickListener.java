/*
 * Forwards a tap on a text chip to the TextHeadAdapter's listener, sending the string bound to the
 * row and the holder's layout position when tapped.
 */
package com.sk.wkmk.home.adapter;

import android.view.View;

class TextHeadClickListener implements View.OnClickListener {
    final TextHeadAdapter.TextHeadViewHolder holder;
    final String text;
    final TextHeadAdapter adapter;

    TextHeadClickListener(TextHeadAdapter adapter, TextHeadAdapter.TextHeadViewHolder holder, String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        adapter.listener.onItemClick(text,pos);
    }

}
