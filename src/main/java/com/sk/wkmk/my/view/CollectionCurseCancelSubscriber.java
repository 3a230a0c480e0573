/*
 * Receives the parsed cancel-collection result for CollectionCurseFragment. On success it empties
 * the fragment's selection and asks the adapter to drop selected items; any other outcome shows a
 * failure toast.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class CollectionCurseCancelSubscriber extends NetworkSubscriber<SuccessStringEntity> {
    final CollectionCurseFragment fragment;

    CollectionCurseCancelSubscriber(CollectionCurseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(SuccessStringEntity entity) {
        this.handleCancelResult(entity);
    }

    public void handleCancelResult(SuccessStringEntity entity) {
        // The base NetworkSubscriber handling runs first, before the result is inspected.
        super.onNext(entity);
        // Only the exact string "1" counts as success; a null entity or any other result goes to
        // the failure toast.
        if(entity != null && "1".equals(entity.getResult())) {
            Toast.makeText(this.fragment.getActivity(), "取消收藏成功", 0).show();
            // The selection list is cleared before the adapter deletes its selected items, so the
            // fragment and adapter end with no selection.
            this.fragment.selectedList.clear();
            this.fragment.adapter.deleteSelected();
        } else {
            Toast.makeText(this.fragment.getActivity(), "取消收藏失败", 0).show();
        }

    }
}
