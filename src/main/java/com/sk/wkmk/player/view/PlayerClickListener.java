/*
 * Single-method callback that receives the clicked View from a player.
 */
package com.sk.wkmk.player.view;

import android.view.View;

/**
 * 播放器上返回按钮的点击
 */
public interface PlayerClickListener {
    void onPlayerClick(View v);
}
