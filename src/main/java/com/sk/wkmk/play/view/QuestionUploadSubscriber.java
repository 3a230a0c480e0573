/*
 * Handles the recording upload result. On "1" it passes the server's file path and size to
 * submitRecording to post the question; null or any other result shows an upload-failed toast.
 */
package com.sk.wkmk.play.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.QuestionFileEntity;

/**
 * 问答提问---录音上传
 */
class QuestionUploadSubscriber extends NetworkSubscriber {
    final VideoQuestionFragment fragment;

    QuestionUploadSubscriber(VideoQuestionFragment fragment,Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showUploadResult((QuestionFileEntity)o);
    }

    public void showUploadResult(QuestionFileEntity result) {
        super.onNext(result);
        if(result!=null && "1".equals(result.getResult())){
            // The question is posted only after the file upload succeeds, since it needs the
            // returned path and size.
            fragment.submitRecording(result.getFilepath(),result.getFilesize());
        }else{
            Toast.makeText(fragment.getActivity(),"上传失败",Toast.LENGTH_SHORT).show();
        }
    }
}
