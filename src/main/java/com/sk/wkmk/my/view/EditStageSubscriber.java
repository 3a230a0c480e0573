/*
 * Acts on the result code of the EditTeacherStageActivity request: "1" finishes the activity, and
 * any other non-null code shows a toast saying subject, grade and textbook cannot be empty.
 */
package com.sk.wkmk.my.view;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;

class EditStageSubscriber extends NetworkSubscriber {
    final EditTeacherStageActivity activity;

    EditStageSubscriber(EditTeacherStageActivity editTeacherStageActivity, Context context) {
        super(context);
        this.activity = editTeacherStageActivity;
    }

    @Override
    public void onNext(Object obj) {
        handleStageResult((String) obj);
    }

    public void handleStageResult(String resultCode) {
        super.onNext(resultCode);
        // A null code neither closes the screen nor shows a toast.
        if (resultCode != null) {
            switch (resultCode) {
                case "1":
                    activity.finish();
                    return;
                default:
                    Toast.makeText(activity, "学科/年级/教材不能为空", Toast.LENGTH_SHORT).show();
                    return;
            }
        }
    }
}
