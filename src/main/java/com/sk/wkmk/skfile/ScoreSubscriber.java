/*
 * Reports the outcome of a score submission in the owning TextInfoFragment. onNext casts the value
 * to SuccessStringEntity and forwards it to showScoreResult, which chooses one of three branches
 * by result code.
 */
package com.sk.wkmk.skfile;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class ScoreSubscriber extends NetworkSubscriber {
    final TextInfoFragment fragment;

    ScoreSubscriber(TextInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj) {
        showScoreResult((SuccessStringEntity)obj);
    }

    public void showScoreResult(SuccessStringEntity entity){
        super.onNext(entity);
        // Result "1" updates the fragment's pf text from getScore and dismisses popupWindow if it
        // is open. The popup is left as it is on every other result.
        if(null!=entity && "1".equals(entity.getResult())){
            fragment.pf.setText(String.valueOf(entity.getScore()));
            Toast.makeText(fragment.getActivity(),"评分成功", Toast.LENGTH_SHORT).show();
            if(fragment.popupWindow != null && fragment.popupWindow.isShowing()){
                fragment.popupWindow.dismiss();
            }
        } else if(null!=entity && "-3".equals(entity.getResult())){
            Toast.makeText(fragment.getActivity(),"不能重复评分哦", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(),"评分失败", Toast.LENGTH_SHORT).show();
        }
    }
}
