/*
 * Turns a tip tap in the comment list into a score submission: it looks up the tapped row's
 * discussion in the fragment's comment adapter and passes that discussion's id to submitScore.
 */
package com.sk.wkmk.play.view;

import com.sk.wkmk.play.adapter.VideoEvaluateAdapter;

class DiscussActionListener implements VideoEvaluateAdapter.OnTipClickListener {
    final VideoEvaluateFragment fragment;

    DiscussActionListener(VideoEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTipClick(int position) {
        // 获取讨论评论 id
        final int discussId = fragment.commentAdapter.getDiscussion(position).getDiscussid();
        fragment.submitScore(discussId);
    }
}
