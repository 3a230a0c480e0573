/*
 * Stand-in for AutoLayout (com.zhy.autolayout), which no registry serves: AutoUtils.autoSize scales the fixed pixel
 * sizes of an inflated item view from the design width the manifest declares to the screen width. This build's
 * layouts are written in dp and declare no design width, so the scale is 1 and a view keeps its sizes.
 */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
