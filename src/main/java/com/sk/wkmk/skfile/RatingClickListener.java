/*
 * On click, reads the RatingBar's value at that moment rather than at construction, and passes
 * that float, such as 3.5, to the fragment's submitScore.
 */
package com.sk.wkmk.skfile;

import android.view.View;
import android.widget.RatingBar;

class RatingClickListener implements View.OnClickListener {

    final TextInfoFragment fragment;
    final RatingBar ratingBar;

    RatingClickListener(TextInfoFragment fragment, RatingBar ratingBar) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        float f = ratingBar.getRating();
        fragment.submitScore(f);
    }
}
