/*
 * Handles the submission result for WriteFdActivity: on success it shows a confirmation toast and
 * closes the activity.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class WriteFdResultSubscriber extends NetworkSubscriber<SuccessStringEntity> {
    final WriteFdActivity activity;

    WriteFdResultSubscriber(WriteFdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(SuccessStringEntity entity) {
        this.handleSubmitResult(entity);
    }

    public void handleSubmitResult(SuccessStringEntity entity) {
        super.onNext(entity);
        // The base class runs first. Only "1" is acted on; a null entity or any other result shows
        // nothing and leaves the activity open.
        if (entity != null && "1".equals(entity.getResult())) {
            Toast.makeText(this.activity, "提交成功！我们会尽快回复您。", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }

    }
}
