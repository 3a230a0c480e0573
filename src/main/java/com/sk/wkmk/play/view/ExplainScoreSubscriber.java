/*
 * Reports the score submission: success updates scoreText and closes the rating popup, while a
 * duplicate or failed rating shows its own toast.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

/**
 * 讲课视频--讲解界面--评分事件
 */
class ExplainScoreSubscriber extends NetworkSubscriber {
    final VideoExplainFragment fragment;

    ExplainScoreSubscriber(VideoExplainFragment fragment,Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showScoreResult((SuccessStringEntity) o);
    }

    public void showScoreResult(SuccessStringEntity result){
        super.onNext(result);
        // "1" means accepted; the score shown comes from the response.
        if(result!=null && "1".equals(result.getResult())){
            fragment.scoreText.setText(String.valueOf(result.getScore()));
            Toast.makeText(fragment.getActivity(),"评分成功",Toast.LENGTH_SHORT).show();
            // The popup may be null or already hidden, so both are checked before dismiss.
            if(fragment.popupWindow!=null && fragment.popupWindow.isShowing()){
                fragment.popupWindow.dismiss();
            }
        }else if(result!=null && "-1".equals(result.getResult())){
            Toast.makeText(fragment.getActivity(),"不能重复评分哦",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(fragment.getActivity(),"评分失败",Toast.LENGTH_SHORT).show();
        }
    }
}
