/*
 * Receives the downloaded PDF file and hands it to the activity's PDFView; a failure is logged and
 * shown as a toast.
 */
package com.sk.wkmk.resources.activity;

import android.widget.Toast;

import com.sk.wkmk.util2.Logger;

import java.io.File;

import org.xutils.common.Callback;

/**
 * 文档 PDF 下载完成后在 PDFView 中打开，结束时关掉加载框
 */
class PdfLoadCallback implements Callback.CommonCallback<File> {
    final TextActivity activity;

    PdfLoadCallback(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File result) {
        activity.pdfView.fromFile(result).load();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Logger.logError(100501, "pdf: " + ex);
        Toast.makeText(activity, "文档加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancellation needs nothing beyond the dialog closing in onFinished.
     */
    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
        // onFinished runs after success, error or cancel, so the loading dialog closes in every
        // case.
        activity.loadingDialog.dismiss();
    }
}
