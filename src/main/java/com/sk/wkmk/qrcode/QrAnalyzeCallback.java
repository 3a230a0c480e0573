/*
 * Reacts to the QR library's decode result: decoded text goes into a verification request, and a
 * failed decode shows a toast and closes the scan screen.
 */
package com.sk.wkmk.qrcode;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.sk.wkmk.qrcode.entity.QrVerificationEntity;
import com.sk.wkmk.util.RequestSender;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 二维码解析回调：把扫到的内容交给服务器验证，结果由 QrCodeActivity.dataResult 接收
 */
class QrAnalyzeCallback implements CodeUtils.AnalyzeCallback {
    final QrCodeActivity activity;

    QrAnalyzeCallback(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        // The bitmap is ignored; only the decoded text goes into the request parameters.
        RequestSender.send(activity.buildVerifyParams(result), new QrVerificationEntity());
    }

    @Override
    public void onAnalyzeFailed() {
        Toast.makeText(activity, "二维码解析失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
