package com.sk.wkmk.resources.fragment;

import android.widget.AbsListView;

import com.sk.wkmk.resources.entity.TextListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页文档
 */
class TeacherTextScrollListener implements AbsListView.OnScrollListener {
    final TearchInfoTextFragment fragment;
    private int lastVisible;
    private int total;

    TeacherTextScrollListener(TearchInfoTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && total > 0 && lastVisible == total) {
            fragment.pageNum++;
            RequestSender.send(fragment.createRequestParams(), new TextListEntity());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisible = firstVisibleItem + visibleItemCount;
        total = totalItemCount;
    }
}
