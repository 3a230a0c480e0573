/*
 * Closes the play screen when the video player's own back button is clicked; showExplain installs
 * it.
 */
package com.sk.wkmk.play;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PlayVideoActivity activity;

    BackClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.finish();
    }
}
