/*
 * Handles the reply to a cancel-collection request on a CollectionActivity. It shows a success or
 * failure toast, and on success it resets the activity's top bar, menu and selection list.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class CollectionCancelSubscriber extends NetworkSubscriber {

    CollectionActivity activity;

    CollectionCancelSubscriber(CollectionActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        showCancelResult((SuccessStringEntity) o);
    }

    public void showCancelResult(SuccessStringEntity entity) {
        super.onNext(entity);
        // Only a result of "1" counts as success. A null entity or any other result shows the
        // failure toast and leaves the screen unchanged.
        if (entity != null && "1".equals(entity.getResult())) {
            Toast.makeText(activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
            activity.top.setVisibility(View.VISIBLE);
            activity.menu.setVisibility(View.GONE);
            // The list is emptied only after the server confirms, so a failed request keeps the
            // user's selection.
            activity.collectionList.clear();
        } else {
            Toast.makeText(activity, "取消收藏失败", Toast.LENGTH_SHORT).show();
        }
    }
}
