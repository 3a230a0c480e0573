/*
 * Fetches the next document page for TearchInfoTextFragment when nextPage is called, sharing its
 * pageNum and requesting flag.
 */
package com.sk.wkmk.resources.fragment;

import com.sk.wkmk.resources.entity.TextListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页文档
 */
class TeacherTextScrollListener extends PageScrollListener {
    final TearchInfoTextFragment fragment;

    TeacherTextScrollListener(TearchInfoTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    void nextPage() {
        // The flag is checked before pageNum changes; with pageNum 2 and no request pending, page
        // 3 is sent.
        if (fragment.requesting) return;
        fragment.pageNum++;
        fragment.requesting = true;
        RequestSender.send(fragment.createRequestParams(), new TextListEntity());
    }
}
