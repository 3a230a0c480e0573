/*
 * Finishes the course-submission step of UploadCourseActivity. It dismisses the StyledDialog,
 * toasts a message chosen by the result code, and closes the activity when the upload succeeded.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class UploadCourseResultSubscriber extends NetworkSubscriber<SuccessStringEntity> {
    final UploadCourseActivity activity;

    UploadCourseResultSubscriber(UploadCourseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(SuccessStringEntity entity) {
        this.handleUploadResult(entity);
    }

    public void handleUploadResult(SuccessStringEntity entity) {
        // The base class onNext runs before the dialog is dismissed and the result is read.
        super.onNext(entity);
        // The dialog is dismissed before any outcome is checked, so it also closes on failure.
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
        // A null entity only dismisses the dialog. A non-null entity whose result is null makes
        // the string switch throw NullPointerException.
        if (entity != null) {
            switch (entity.getResult()) {
                // "1" and "2" are both success codes that show different messages and finish the
                // activity; any other code shows a failure toast and keeps the activity open.
                case "1":
                    Toast.makeText(this.activity, "上传成功，请在电脑端中查看", 0).show();
                    this.activity.finish();
                    break;
                case "2":
                    Toast.makeText(this.activity, "上传成功，请等待管理员审核", 0).show();
                    this.activity.finish();
                    break;
                default:
                    Toast.makeText(this.activity, "上传失败", 0).show();
                    break;
            }
        }
    }

    /**
     * The dialog is dismissed here as well, so it closes even when onNext is never called.
     */
    @Override
    public void onCompleted() {
        com.hss01248.dialog.StyledDialog.dismiss(new DialogInterface[0]);
        super.onCompleted();
    }
}
