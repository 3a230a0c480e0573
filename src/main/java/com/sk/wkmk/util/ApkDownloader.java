/*
 * Starts DownloadService with the package URL and the target folder as the "apkUrl" and "dirPath"
 * extras. These keys must match the ones the service reads, and the call returns at once.
 */
package com.sk.wkmk.util;

import android.content.Context;
import android.content.Intent;

import com.sk.wkmk.down.DownloadService;

/**
 * 软件更新：交给 DownloadService 下载安装包到 dirPath 并安装
 */
public class ApkDownloader {

    public static void download(String url, String dirPath, Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("apkUrl", url);
        intent.putExtra("dirPath", dirPath);
        context.startService(intent);
    }
}
