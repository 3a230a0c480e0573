/*
 * Resets GeneralFragment's pageNum to 0 on a pull-down and sends the school list request again.
 */
package com.sk.wkmk.school.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.sk.wkmk.school.entity.SchoolListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 下拉刷新：从第 0 页重新请求学校列表。
 */
class GeneralRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GeneralFragment fragment;

    GeneralRefreshListener(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 0;
        // This is set before the send, so the scroll listener holds off while this request is
        // pending.
        fragment.requesting = true;
        RequestSender.send(fragment.buildRequestParams(), new SchoolListEntity());
    }
}
