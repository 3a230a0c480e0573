/*
 * Extends the standard JC video player with its own layout and a back button that hides in full
 * screen and passes its clicks to an outside listener. init finds the button only after super.init
 * has built the view from getLayoutId. setUiWitStateAndScreen re-applies the button's visibility
 * on every state change.
 */
package com.sk.wkmk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sk.wkmk.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PlayerVideo extends JCVideoPlayerStandard {

    private ImageView iv;
    private PlayerClickListener clickListener;

    public PlayerVideo(Context context) {
        super(context);
    }

    public PlayerVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        iv = (ImageView) findViewById(R.id.btn_on_back);
        iv.setOnClickListener(this);
    }

    public boolean getFull(){
        // True while JCVideoPlayerManager holds a second-floor player instance.
        return JCVideoPlayerManager.getSecondFloor() != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player;
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN){
            iv.setVisibility(GONE);
        }else {
            iv.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_on_back){
            // A listener must have been set through setOnClickJc before the back button is
            // clicked.
            clickListener.onPlayerClick(v);
        }
    }

    public void setOnClickJc(PlayerClickListener clickListener){
        this.clickListener = clickListener;
    }
}
