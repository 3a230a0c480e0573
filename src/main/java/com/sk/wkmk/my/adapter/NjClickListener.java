/*
 * Click handler for one row's nj view in TeachSetListViewAdapter; it sends that row's position
 * with action code 2 to the adapter's listener.
 */
package com.sk.wkmk.my.adapter;

import android.view.View;

class NjClickListener implements View.OnClickListener {

    final TeachSetListViewAdapter adapter;
    final int position;

    NjClickListener(TeachSetListViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemAction(position,2);
    }
}
