/*
 * Submit action for the rating popup: reads the RatingBar's current stars when clicked and hands
 * them to the fragment's submitScore.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.RatingBar;

/**
 * 讲课视频--讲解界面--评分事件
 */
class ExplainRatingListener implements View.OnClickListener {
    final VideoExplainFragment fragment;
    final RatingBar ratingBar;

    ExplainRatingListener(VideoExplainFragment fragment, RatingBar ratingBar){
        this.fragment = fragment;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View view) {
       // Read on every click, so the last value the user set is sent, for example 3.5.
       float score = ratingBar.getRating();
        fragment.submitScore(score);
    }
}
