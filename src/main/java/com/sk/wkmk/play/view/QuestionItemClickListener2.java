/*
 * Plays a voice answer when a row of the question list is tapped, keeping at most one MediaPlayer
 * alive in the activity's shared mediaPlayer field.
 */
package com.sk.wkmk.play.view;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.play.bean.QuestionInfoListEntity;

import java.io.IOException;

class QuestionItemClickListener2 implements AdapterView.OnItemClickListener {
    final QuestionActivity activity;

    QuestionItemClickListener2(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // 点击语音回答播放声音
        QuestionInfoListEntity.QuestionInfoEntity item = (QuestionInfoListEntity.QuestionInfoEntity) activity.listView
                .getAdapter().getItem(position);
        // Only rows whose type is "2" carry audio, and taps on any other row do nothing.
        if (item.getType().equals("2")) {
            // Any earlier player is stopped and released first, so a second tap cuts off the first
            // clip instead of playing both at once.
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }
            activity.mediaPlayer = new MediaPlayer();
            try {
                activity.mediaPlayer.setDataSource(item.getMp3path());
                // prepare() is synchronous, so start() below runs only once the source is ready.
                activity.mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
                return;
            }
            activity.mediaPlayer.start();
        }
    }
}
