/*
 * Fetches the next teacher page for TeacherFragment when nextPage is called, using the fragment's
 * shared pageNum and requesting.
 */
package com.sk.wkmk.resources.fragment;

import com.sk.wkmk.resources.entity.TeacherListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页教师
 */
class TeacherScrollListener extends PageScrollListener {
    final TeacherFragment fragment;

    TeacherScrollListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    void nextPage() {
        // A pending request stops this call before pageNum moves, so no page number is skipped.
        if (fragment.requesting) return;
        fragment.pageNum++;
        fragment.requesting = true;
        RequestSender.send(fragment.createRequestParams(), new TeacherListEntity());
    }
}
