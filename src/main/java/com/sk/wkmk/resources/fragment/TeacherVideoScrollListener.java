package com.sk.wkmk.resources.fragment;

import android.widget.AbsListView;

import com.sk.wkmk.resources.entity.VideoListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页微课
 */
class TeacherVideoScrollListener implements AbsListView.OnScrollListener {
    final TeacherInfoVideoFragment fragment;
    private int lastVisible;
    private int total;

    TeacherVideoScrollListener(TeacherInfoVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && total > 0 && lastVisible == total) {
            fragment.pageNum++;
            RequestSender.send(fragment.createRequestParams(), new VideoListEntity());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisible = firstVisibleItem + visibleItemCount;
        total = totalItemCount;
    }
}
