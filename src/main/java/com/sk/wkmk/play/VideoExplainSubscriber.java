/*
 * Handles the first lesson details response on the main thread and decides whether the viewer may
 * watch.
 */
package com.sk.wkmk.play;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.VideoExplainEntity;

class VideoExplainSubscriber extends NetworkSubscriber {
    final PlayVideoActivity activity;

    VideoExplainSubscriber(PlayVideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onNext(Object o) {
        handleExplain((VideoExplainEntity) o);
    }

    @Override public void onCompleted() {
        super.onCompleted();
    }

    public void handleExplain(VideoExplainEntity entity) {
        super.onNext(entity);

        // A null entity does nothing, leaving the screen without player setup or tabs.
        if (entity != null) {
            // Blocks only when isloginview is "1" and the stored user id is the empty default: a
            // toast shows, LoginActivity opens and this screen closes. Any other isloginview, null
            // included, or a stored id goes on to showExplain.
            if ("1".equals(entity.getIsloginview()) && "".equals(activity.userId)) {
                Toast.makeText(activity, "抱歉，只有登录用户才可以观看微课视频", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            } else {
                activity.showExplain(entity);
            }
        }
    }
}
