/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a share service with no account of its own,
 * so there is nothing to register at start.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
        // 替身没有应用注册，分享时直接交给系统分享面板
    }
}
