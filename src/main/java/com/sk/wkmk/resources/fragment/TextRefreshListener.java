/*
 * On a pull-down, sets TextFragment back to page 0 and requests the document list again.
 */
package com.sk.wkmk.resources.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.sk.wkmk.resources.entity.TextListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 下拉刷新：回到第一页，重新取文档
 */
class TextRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TextFragment fragment;

    TextRefreshListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // requesting is not checked, so a pull always sends, even during a pending next-page
        // request.
        fragment.pageNum = 0;
        fragment.requesting = true;
        RequestSender.send(fragment.createRequestParams(), new TextListEntity());
    }
}
