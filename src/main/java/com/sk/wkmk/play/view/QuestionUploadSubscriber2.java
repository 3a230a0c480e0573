/*
 * Handles the step after a recording upload: when the result is "1", the returned file path and
 * size are passed to submitSpeakQuestion so the voice question can be sent.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.QuestionFileEntity;

class QuestionUploadSubscriber2 extends NetworkSubscriber {
    final QuestionActivity activity;

    QuestionUploadSubscriber2(QuestionActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object result) {
        onUploadSuccess((QuestionFileEntity) result);
    }

    public void onUploadSuccess(QuestionFileEntity result) {
        super.onNext(result);
        if (result != null && "1".equals(result.getResult())) {
            activity.submitSpeakQuestion(result.getFilepath(), result.getFilesize());
        } else {
            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
        }
    }
}
