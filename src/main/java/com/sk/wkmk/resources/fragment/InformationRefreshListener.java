/*
 * On a pull-down, restarts the information list at page 0, sharing pageNum and requesting with
 * InformationFragment.
 */
package com.sk.wkmk.resources.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.sk.wkmk.resources.entity.InformationListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 下拉刷新：回到第一页，重新取资讯
 */
class InformationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final InformationFragment fragment;

    InformationRefreshListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 0;
        fragment.requesting = true;
        RequestSender.send(fragment.createRequestParams(), new InformationListEntity());
    }
}
