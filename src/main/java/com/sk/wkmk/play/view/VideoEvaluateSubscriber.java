/*
 * Fills the comment list from a loaded page: page 1 builds a new adapter wired to a
 * DiscussActionListener, later pages append to it, and a null page changes nothing.
 */
package com.sk.wkmk.play.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.adapter.VideoEvaluateAdapter;
import com.sk.wkmk.play.bean.VideoEvaluateEntity;

class VideoEvaluateSubscriber extends NetworkSubscriber {
    final VideoEvaluateFragment fragment;

    VideoEvaluateSubscriber(VideoEvaluateFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object data) {

        onEvaluateLoaded((VideoEvaluateEntity) data);
    }

    public void onEvaluateLoaded(VideoEvaluateEntity data) {
        super.onNext(data);
        if (data != null) {
            // DiscussActionListener reads the adapter built here when a tip is tapped, and
            // appending assumes page 1 has already created it.
            if (fragment.pageNo == 1) {
                fragment.commentAdapter = new VideoEvaluateAdapter(data
                        .getDiscusslist(), fragment.getActivity(),
                        new DiscussActionListener(fragment));
                fragment.listView.setAdapter(fragment.commentAdapter);
            } else {
                fragment.commentAdapter.appendItems(data.getDiscusslist());
            }
        }
    }
}
