/*
 * Fetches the next video page for TeacherInfoVideoFragment when nextPage is called, sharing its
 * pageNum and requesting flag.
 */
package com.sk.wkmk.resources.fragment;

import com.sk.wkmk.resources.entity.VideoListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页微课
 */
class TeacherVideoScrollListener extends PageScrollListener {
    final TeacherInfoVideoFragment fragment;

    TeacherVideoScrollListener(TeacherInfoVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    void nextPage() {
        // The flag is checked before pageNum changes; with pageNum 0 and nothing pending, page 1
        // is sent.
        if (fragment.requesting) return;
        fragment.pageNum++;
        fragment.requesting = true;
        RequestSender.send(fragment.createRequestParams(), new VideoListEntity());
    }
}
