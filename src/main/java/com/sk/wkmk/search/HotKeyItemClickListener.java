/*
 * Fills the search box from a tapped hot keyword and searches at once, reaching the SearchActivity
 * through the HotKeySubscriber that built the adapter.
 */
package com.sk.wkmk.search;

import android.view.View;

import com.sk.wkmk.search.adapter.HotKeyAdapter;
import com.sk.wkmk.search.bean.HotKeyEntity;

class HotKeyItemClickListener implements HotKeyAdapter.OnHotKeyClickListener {
    final HotKeySubscriber owner;

    HotKeyItemClickListener(HotKeySubscriber owner) {
        this.owner = owner;
    }

    /**
     * Plain item clicks are ignored; only onHotKeyClick acts.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onHotKeyClick(HotKeyEntity.KeywordslistBean keywordslistBean, int position) {
        String keywords = keywordslistBean.getKeywords();
        owner.activity.et.setText(keywords);
        // The cursor goes after the last character, so a 4-character keyword gives selection 4.
        owner.activity.et.setSelection(keywords.length());
        owner.activity.doSearch();
    }
}
