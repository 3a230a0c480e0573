/*
 * Measures and empties the internal and external cache directories with two recursive walks.
 * getFolderSize sums file lengths through subfolders, and deleteContents removes the children of
 * each folder before the folder itself. A null directory, such as a missing external cache, counts
 * as empty.
 */
package com.sk.wkmk.set.cache;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存管理：统计并清除应用的缓存目录（内部 cache 与外部存储上的 cache）。
 */
public class CacheManager {

    /**
     * 返回缓存总大小，格式如 "0K"、"1.25MB"。
     */
    public static String getCacheSize(Context context) throws Exception {
        // Bytes become kilobytes first. For example, 1310720 bytes give 1280; one division by 1024
        // gives 1.25 with unit MB, so the result is "1.25MB". Under 1024 bytes the result is "0K".
        double size = (getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir())) / 1024.0;
        if (size < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /**
     * 删除两个缓存目录里的全部文件，目录本身保留。
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            size += files[i].isDirectory() ? getFolderSize(files[i]) : files[i].length();
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            deleteContents(files[i]);
            files[i].delete();
        }
    }
}
