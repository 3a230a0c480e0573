/*
 * Forwards a tap on a discussion's tip view to the adapter's tip listener, passing the row
 * position fixed when the listener was built.
 */
package com.sk.wkmk.play.adapter;

import android.view.View;

class EvaluateClickListener implements View.OnClickListener {
    final VideoEvaluateAdapter adapter;
    final int position;

    EvaluateClickListener(VideoEvaluateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.tipListener.onTipClick(position);
    }
}
