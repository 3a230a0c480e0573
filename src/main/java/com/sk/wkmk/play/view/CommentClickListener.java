/*
 * Submit click for a comment box: non-empty trimmed text goes to the fragment's submitComment,
 * otherwise a toast asks the user to write something first.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class CommentClickListener implements View.OnClickListener {
    final VideoEvaluateFragment fragment;
    final EditText commentText;

    CommentClickListener(VideoEvaluateFragment fragment, EditText commentText) {
        this.fragment = fragment;
        this.commentText = commentText;
    }

    @Override
    public void onClick(View v) {
        String s = commentText.getText().toString().trim();
        // Whitespace-only input trims to empty and is never sent.
        if (!"".equals(s))
            fragment.submitComment(s);
        else Toast.makeText(fragment.getActivity(), "写点东西再提交吧", Toast.LENGTH_SHORT).show();
    }
}
