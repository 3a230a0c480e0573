/*
 * Receives a parsed HotKeyEntity from the network stream. When it holds at least one keyword, a
 * fresh HotKeyAdapter goes onto the activity's recycler, with a click listener that searches the
 * tapped keyword.
 */
package com.sk.wkmk.search;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.search.adapter.HotKeyAdapter;
import com.sk.wkmk.search.bean.HotKeyEntity;

import java.util.List;

class HotKeySubscriber extends NetworkSubscriber {
    final SearchActivity activity;

    HotKeySubscriber(SearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object t) {
        showHotKeys((HotKeyEntity) t);
    }

    /**
     * 更新搜索热词
     */
    public void showHotKeys(HotKeyEntity entity) {
        // The base NetworkSubscriber still sees every emission, including null or empty ones,
        // because this call comes before the check.
        super.onNext(entity);
        // A null entity, a null list or an empty list leaves the recycler's current adapter in
        // place.
        if (entity != null && entity.getKeywordslist() != null && entity.getKeywordslist().size() > 0) {
            List<HotKeyEntity.KeywordslistBean> hotKeys = entity.getKeywordslist();
            HotKeyAdapter adapter = new HotKeyAdapter(activity, hotKeys);
            activity.recycler.setAdapter(adapter);
            adapter.setItemClickListener(new HotKeyItemClickListener(this));
        }
    }

}
