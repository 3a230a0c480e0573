/*
 * When nextPage is called, fetches the next page of information items using the fragment's pageNum
 * and requesting.
 */
package com.sk.wkmk.resources.fragment;

import com.sk.wkmk.resources.entity.InformationListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页资讯
 */
class InformationScrollListener extends PageScrollListener {
    final InformationFragment fragment;

    InformationScrollListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    void nextPage() {
        // Returning before the increment keeps pageNum in step: a trigger during a pending request
        // changes nothing.
        if (fragment.requesting) return;
        fragment.pageNum++;
        fragment.requesting = true;
        RequestSender.send(fragment.createRequestParams(), new InformationListEntity());
    }
}
