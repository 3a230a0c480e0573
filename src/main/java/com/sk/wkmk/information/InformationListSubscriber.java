/*
 * Puts one page of network news into the owning InformationActivity's list, replacing it on page 1
 * and appending on later pages. Completion clears the activity's request and refresh state and
 * sets the empty-view text.
 */
package com.sk.wkmk.information;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.information.adapter.InformationAdapter;
import com.sk.wkmk.resources.entity.InformationEntity;
import com.sk.wkmk.resources.entity.InformationListEntity;

import java.util.List;

class InformationListSubscriber extends NetworkSubscriber {
    final InformationActivity activity;

    InformationListSubscriber(InformationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        showNewslist((InformationListEntity) object);
    }

    public void showNewslist(InformationListEntity object) {
        super.onNext(object);
        if (object != null && object.getNewslist() != null) {
            // 设置adapter
            List<InformationEntity> newslist = object.getNewslist();

            // Only page 1 creates the adapter, so later pages need it to be set already.
            if (activity.page == 1) {
                activity.adapter = new InformationAdapter(activity, newslist);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter.appendNews(newslist);
            }
            // A page shorter than ten items, such as 7, ends paging; hasMore is never set back to
            // true here.
            if (newslist.size() < 10) {
                activity.hasMore = false;
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.requesting = false;
        activity.refresh.setRefreshing(false);
        activity.em.setText("暂无数据");
    }
}
