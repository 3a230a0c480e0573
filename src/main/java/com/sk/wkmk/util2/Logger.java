package com.sk.wkmk.util2;

import android.util.Log;

/**
 * 日志工具：tag 为模块号或调用处的标记
 */
public class Logger {

    public static void logError(int tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
