/*
 * Receives a page of collected text files and adds it to the fragment's adapter. A page of fewer
 * than 10 entries clears the fragment's loading flag, and onCompleted clears requesting, which
 * together gate CollectionFileScrollListener's next request.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.adapter.TextFileAdapter;
import com.sk.wkmk.my.bean.ScTextEntity;
import com.sk.wkmk.skfile.bean.TextEntity;

import java.util.List;

class CollectionFileSubscriber extends NetworkSubscriber<ScTextEntity> {
    final CollectionFileFragment fragment;

    CollectionFileSubscriber(CollectionFileFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(ScTextEntity entity) {
        this.handleCollectionResult(entity);
    }

    public void handleCollectionResult(ScTextEntity entity) {
        super.onNext(entity);
        if(entity != null && entity.getCollectlist() != null) {
            List<TextEntity> collectlist = entity.getCollectlist();
            // Page 1 is passed as 0 and later pages as their own number, so the adapter can tell a
            // first load from an appended page.
            this.fragment.adapter.addItems(collectlist, this.fragment.page == 1 ? 0 : this.fragment.page);

            // Fewer than 10 entries marks the end of the data, so paging stops.
            if(collectlist.size() < 10) {
                this.fragment.loading = false;
            }
        }

    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Cleared on completion, so a later idle scroll may load again.
        this.fragment.requesting = false;
    }
}
