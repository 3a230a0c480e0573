/*
 * Builds ACTION_VIEW intents for local files, one method per MIME type, all through viewIntent.
 * The type decides which installed apps are offered. Callers must catch ActivityNotFoundException
 * from startActivity when no app matches, as XzWdItemClickListener does for PDF.
 */
package com.sk.wkmk.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 用系统中已安装的程序打开本地文件的Intent
 */
public class FileIntents {

    public static Intent getImageFileIntent(File file) {
        // The wildcard lets any image viewer match, whatever the exact image format.
        return viewIntent(file, "image/*");
    }

    public static Intent getHtmlFileIntent(File file) {
        return viewIntent(file, "text/html");
    }

    public static Intent getApkFileIntent(File file) {
        return viewIntent(file, "application/vnd.android.package-archive");
    }

    public static Intent getAudioFileIntent(File file) {
        return viewIntent(file, "audio/*");
    }

    public static Intent getVideoFileIntent(File file) {
        return viewIntent(file, "video/*");
    }

    public static Intent getTextFileIntent(File file) {
        return viewIntent(file, "text/plain");
    }

    public static Intent getPdfFileIntent(File file) {
        return viewIntent(file, "application/pdf");
    }

    public static Intent getWordFileIntent(File file) {
        return viewIntent(file, "application/msword");
    }

    public static Intent getExcelFileIntent(File file) {
        return viewIntent(file, "application/vnd.ms-excel");
    }

    public static Intent getPptFileIntent(File file) {
        return viewIntent(file, "application/vnd.ms-powerpoint");
    }

    /**
     * ACTION_VIEW 加文件的 file:// 地址和类型（targetSdkVersion 低于 24，可直接传 file:// 地址）
     */
    private static Intent viewIntent(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setDataAndType sets both values at once. Calling setData and setType one after the other
        // would clear the first, since each setter resets the other.
        intent.setDataAndType(Uri.fromFile(file), type);
        return intent;
    }
}
