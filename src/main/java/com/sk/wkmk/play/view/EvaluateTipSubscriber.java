/*
 * Shows the parsed like result for one comment. A positive tip count updates that comment's row in
 * the fragment's commentAdapter, -1 shows an already-liked toast, and any other value shows a
 * failure toast.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.TipEntity;

/**
 * 评价--点赞结果
 */
class EvaluateTipSubscriber extends NetworkSubscriber {

    final VideoEvaluateFragment fragment;
    /**
     * Adapter index of the liked comment, fixed when the request is made.
     */
    final int position;

    EvaluateTipSubscriber(VideoEvaluateFragment fragment, Context context, int position){
        super(context);
        this.fragment = fragment;
        this.position=position;
    }

    @Override
    public void onNext(Object o) {
        showTipResult((TipEntity)o);
    }

    public void showTipResult(TipEntity result){
        // NetworkSubscriber's own onNext runs first, whatever the result.
        super.onNext(result);
        // A null result changes nothing on screen.
        if(result!=null){
            // For example, a tip of 5 sets the count at position to 5, while 0 falls through to
            // the failure toast.
            if(result.getTip()>0) {
                fragment.commentAdapter.updateTip(position, result.getTip());
            }else if(-1==result.getTip()){
                Toast.makeText(fragment.getActivity(),"您已经赞过啦",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(fragment.getActivity(),"点赞失败",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
