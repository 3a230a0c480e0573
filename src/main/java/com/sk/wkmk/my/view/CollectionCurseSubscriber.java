/*
 * Receives a page of collected courses from the network and puts it into the fragment's grid
 * adapter. A page of fewer than 10 entries clears the fragment's loading flag, and onCompleted
 * clears requesting, so the scroll listener can ask for more pages.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.adapter.CollectionGridViewAdapter;
import com.sk.wkmk.my.bean.CollectionEntity;

import java.util.List;

class CollectionCurseSubscriber extends NetworkSubscriber<CollectionEntity> {
    final CollectionCurseFragment fragment;

    CollectionCurseSubscriber(CollectionCurseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(CollectionEntity entity) {
        this.handleCollectionResult(entity);
    }

    public void handleCollectionResult(CollectionEntity entity) {
        super.onNext(entity);
        if(entity != null && entity.getCollectlist() != null) {
            List<CollectionEntity.CollectlistBean> collectlist = entity.getCollectlist();
            // Page 1 is passed as 0 and any later page as its own number, so the adapter can tell
            // a first load from an appended page.
            this.fragment.adapter.addItems(collectlist, this.fragment.page == 1 ? 0 : this.fragment.page);

            // A short page is taken as the last one, so the scroll listener stops paging.
            if(collectlist.size() < 10) {
                this.fragment.loading = false;
            }
        }

    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Cleared on completion, so the next scroll can start a request.
        this.fragment.requesting = false;
    }
}
