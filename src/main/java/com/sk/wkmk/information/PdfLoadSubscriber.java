/*
 * Shows a downloaded PDF file in the activity's pdfview and hides the loading dialog. showPdf lets
 * the user swipe between pages, opens at page 1 and reports page changes through
 * PdfPageChangeListener, which updates the page counter. The dialog is dismissed both after a file
 * arrives and on completion, each time only if it exists and is still showing, so either path
 * alone closes it.
 */
package com.sk.wkmk.information;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;

import java.io.File;

class PdfLoadSubscriber extends NetworkSubscriber {
    final InformationDetailsFileActivity activity;

    PdfLoadSubscriber(InformationDetailsFileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        showPdf((File) object);
    }

    public void showPdf(File object) {
        super.onNext(object);
        if (object != null) {
            // 在pdfview中显示下载的文件
            activity.pdfview.fromFile(object)
                    .enableSwipe(true)
                    .defaultPage(1)
                    .onPageChange(new PdfPageChangeListener(PdfLoadSubscriber.this))//监听页码改变
                    .load();
        }
        // This runs even when the file is null, so the dialog is hidden whether or not anything
        // was displayed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
