/*
 * Handles the server reply to a submitted comment: a result of 1 closes the fragment's dialog, may
 * show a moderation notice and reloads the comments, while anything else, including a null reply,
 * shows a failure toast.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessEntity;

class CommentSubscriber extends NetworkSubscriber {
    final VideoEvaluateFragment fragment;

    CommentSubscriber(VideoEvaluateFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        // The cast expects the upstream step to emit a SuccessEntity.
        handleResult((SuccessEntity) o);
    }

    public void handleResult(SuccessEntity result) {
        super.onNext(result);
        if (result != null && 1 == result.getResult()) {
            if (fragment.dialog != null)
                fragment.dialog.dismiss();
            // Only an shpl of "1" adds the awaiting-review toast; the comment reload below runs
            // either way.
            if ("1".equals(result.getShpl()))
                Toast.makeText(fragment.getActivity(), "提交评论成功，等待管理员审核", Toast.LENGTH_SHORT).show();
            fragment.loadComments();
        } else
            Toast.makeText(fragment.getActivity(), "提交评论失败", Toast.LENGTH_SHORT).show();
    }
}
