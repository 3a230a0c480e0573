package com.sk.wkmk.update;

/**
 * 软件更新：与 com.sk.wkmk.util.ApkDownloader 相同，download(url, dirPath, context)
 */
public class ApkDownloader extends com.sk.wkmk.util.ApkDownloader {
}
