/*
 * Reports the outcome of a collect request in the owning TextInfoFragment. onNext casts the
 * emitted value to SuccessStringEntity and forwards it to showCollectResult.
 */
package com.sk.wkmk.skfile;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class CollectSubscriber extends NetworkSubscriber {
    final TextInfoFragment fragment;
    CollectSubscriber(TextInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj) {
        showCollectResult((SuccessStringEntity)obj);
    }

    public void showCollectResult(SuccessStringEntity entity){
        // The base NetworkSubscriber receives the value before any toast or text change.
        super.onNext(entity);
        // Only a non-null entity whose result is exactly "1" takes this branch and updates the
        // fragment's sc text from getCollects. A null entity or any other code, e.g. "0", shows
        // the else toast and leaves sc unchanged.
        if(null!=entity && "1".equals(entity.getResult())){
            Toast.makeText(fragment.getActivity(),"收藏成功", Toast.LENGTH_SHORT).show();
            fragment.sc.setText(String.valueOf(entity.getCollects()));
        } else {
            Toast.makeText(fragment.getActivity(),"已收藏", Toast.LENGTH_SHORT).show();
        }
    }
}
