package com.sk.wkmk.play.view;

import com.sk.wkmk.play.adapter.VideoEvaluateAdapter;

class DiscussActionListener implements VideoEvaluateAdapter.OnTipClickListener {
    final VideoEvaluateSubscriber subscriber;

    DiscussActionListener(VideoEvaluateSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onTipClick(int position) {
        // 获取讨论评论 id
        final int discussId = subscriber.fragment.commentAdapter.getDiscussion(position).getDiscussid();
        subscriber.fragment.showEvaluateDialog(discussId);
    }
}
