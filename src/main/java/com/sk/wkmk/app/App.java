/*
 * Static, so the flag is process-wide; it is false until some code sets it.
 */
package com.sk.wkmk.app;

/**
 * 调试开关：为 true 时筛选页提供"全部"选项
 */
public class App {

    public static boolean debugEnabled;
}
