/*
 * Shows a downloaded PDF in the TextActivity's pdfview and closes the activity's loading dialog.
 * onNext casts the emitted value to File and forwards it to showPdf. A PdfPageChangeListener built
 * around this subscriber then reports page changes back to the same activity.
 */
package com.sk.wkmk.skfile;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;

import java.io.File;

class PdfLoadSubscriber extends NetworkSubscriber {
    final TextActivity activity;
    PdfLoadSubscriber(TextActivity activity, Context context) {
        super(context);
        this.activity = activity;
}
    @Override
    public void onNext(Object obj) {
        showPdf((File)obj);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The dialog is also dismissed on completion, so it closes even when no file was emitted.
        // The isShowing check skips a second dismiss after showPdf.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
    public void showPdf(File file){
        super.onNext(file);
        if(null!=file){
            // A null file loads nothing, but the dialog below is still dismissed.
            activity.pdfview.fromFile(file).enableSwipe(true).defaultPage(1).onPageChange(new PdfPageChangeListener(this)).load();
        }
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
