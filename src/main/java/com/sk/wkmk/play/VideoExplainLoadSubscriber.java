/*
 * Receives lesson details loaded by loadFilmlet on the main thread and restarts the player with
 * them. Unlike VideoExplainSubscriber it does no login or network check and always starts
 * playback; a null entity leaves the player as it was.
 */
package com.sk.wkmk.play;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.VideoExplainEntity;
import com.squareup.picasso.Picasso;

class VideoExplainLoadSubscriber extends NetworkSubscriber {
    final PlayVideoActivity activity;

    VideoExplainLoadSubscriber(PlayVideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onNext(Object o) {
        showExplain((VideoExplainEntity) o);
    }

    @Override public void onCompleted() {
        super.onCompleted();
    }

    public void showExplain(VideoExplainEntity entity) {
        // The base handler sees the value first, whether or not it is null.
        super.onNext(entity);

        if (entity != null) {
            Picasso.with(activity).load(entity.getSketch()).into(activity.videoplayer.thumbImageView);
            activity.videoplayer.setUp(entity.getFilmpath(), 0, entity.getTitle());
            activity.videoplayer.startButton.performClick();
        }
    }
}
