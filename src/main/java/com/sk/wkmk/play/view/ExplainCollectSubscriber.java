/*
 * Reports the collect result on the explain screen: on success it shows a toast and puts the
 * server's new collect count into collectsText.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

/**
 * 讲课视频--讲解界面--收藏该视频
 */
class ExplainCollectSubscriber extends NetworkSubscriber {
    final VideoExplainFragment fragment;

    ExplainCollectSubscriber(VideoExplainFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showCollectResult((SuccessStringEntity)o);
    }

    public void showCollectResult(SuccessStringEntity result){
        super.onNext(result);
        // Only a result of "1" counts as success; null or any other value shows the
        // already-collected toast rather than an error.
        if (result!=null && "1".equals(result.getResult())){
            Toast.makeText(fragment.getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
            // Replaces the shown count with the collect total from the response.
            fragment.collectsText.setText(String.valueOf(result.getCollects()));
        }else{
            Toast.makeText(fragment.getActivity(), "已收藏", Toast.LENGTH_SHORT).show();
        }

    }
}
