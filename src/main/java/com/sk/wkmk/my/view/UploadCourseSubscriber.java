/*
 * Handles the file-upload response in UploadCourseActivity. When the result is "1" it passes the
 * returned file metadata to submitCourse for the next step; any other result shows a failure
 * toast.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.bean.CourseFileEntity;

class UploadCourseSubscriber extends NetworkSubscriber<CourseFileEntity> {
    final UploadCourseActivity activity;

    UploadCourseSubscriber(UploadCourseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(CourseFileEntity entity) {
        this.handleUploadResult(entity);
    }

    public void handleUploadResult(CourseFileEntity entity) {
        // The base NetworkSubscriber handling runs first.
        super.onNext(entity);
        // A null entity does nothing; a null result string would make the switch throw
        // NullPointerException.
        if (entity != null) {
            switch (entity.getResult()) {
                case "1":
                    // On success the upload goes on: submitCourse receives the server path, size,
                    // extension, MD5 code and original name.
                    this.activity.submitCourse(entity.getFilepath(), entity.getFilesize(), entity.getFileext(), entity.getMd5code(), entity.getOldname());
                    break;
                default:
                    Toast.makeText(this.activity, "上传失败", 0).show();
                    break;
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}
