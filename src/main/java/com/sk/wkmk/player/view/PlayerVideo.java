package com.sk.wkmk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sk.wkmk.R;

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
    protected void a(Context context) {
        super.a(context);
        iv = (ImageView) findViewById(R.id.btn_on_back);
        iv.setOnClickListener(this);
    }

    public boolean getFull(){
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (d){
            iv.setVisibility(GONE);
        }else {
            iv.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_on_back){
            clickListener.onPlayerClick(v);
        }
    }

    public void setOnClickJc(PlayerClickListener clickListener){
        this.clickListener = clickListener;
    }
}
