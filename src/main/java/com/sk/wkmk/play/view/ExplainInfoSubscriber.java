/*
 * Fills the explain screen from the parsed video info: view, collect and score counts, the teacher
 * photo, name, unit and the description. Every field is written in one pass on each onNext. A null
 * entity leaves the screen untouched.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.text.Html;

import com.sk.wkmk.R;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.VideoExplainEntity;
import com.squareup.picasso.Picasso;

/**
 * 讲课视频--讲解界面--获取讲课视频信息
 */
class ExplainInfoSubscriber extends NetworkSubscriber {

    final VideoExplainFragment fragment;

    ExplainInfoSubscriber(VideoExplainFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showExplain((VideoExplainEntity)o);
    }
    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    public void showExplain(VideoExplainEntity entity){
        // The base NetworkSubscriber sees the entity before the views are filled.
        super.onNext(entity);
        if(entity!=null){
            fragment.countsText.setText(String.valueOf(entity.getCounts()));
            fragment.collectsText.setText(String.valueOf(entity.getCollects()));
            fragment.scoreText.setText(String.valueOf(entity.getScore()));
            // Picasso loads the photo asynchronously, scales it to 72x72, and shows
            // teacher_loading if the load fails.
            Picasso.with(fragment.getActivity())
                    .load(entity.getPhoto())
                    .resize(72,72)
                    .error(R.mipmap.teacher_loading)
                    .into(fragment.photoImage);
            fragment.usernameText.setText(entity.getUsername());
            fragment.unitnameText.setText(entity.getUnitname());
            // The description holds HTML, so Html.fromHtml turns its markup into styled text
            // instead of showing raw tags.
            fragment.body.setText(Html.fromHtml(entity.getDescript()));
        }
    }
}
