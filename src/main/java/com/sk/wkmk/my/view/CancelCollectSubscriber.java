/*
 * Reports the result of a cancel-collection request with a toast. On success it also empties the
 * fragment's selectedList and tells its adapter to delete the selected entries.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class CancelCollectSubscriber extends NetworkSubscriber {
    final CollectionFileFragment fragment;

    CancelCollectSubscriber(CollectionFileFragment collectionFileActivity, Context context) {
        super(context);
        this.fragment = collectionFileActivity;
    }

    @Override
    public void onNext(Object obj) {
        // The cast assumes the upstream map step emits a SuccessStringEntity; any other type
        // throws ClassCastException here.
        handleCancelResult((SuccessStringEntity) obj);
    }

    public void handleCancelResult(SuccessStringEntity entity) {
        super.onNext(entity);
        // Only the result string "1" counts as success; a null entity or any other value shows the
        // failure toast and leaves the selection as it was.
        if (entity != null && "1".equals(entity.getResult())) {
            Toast.makeText(fragment.getActivity(), "取消收藏成功", Toast.LENGTH_SHORT)
                    .show();
            fragment.selectedList.clear();
            fragment.adapter.deleteSelected();
        } else {
            Toast.makeText(fragment.getActivity(), "取消收藏失败", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
