/*
 * Stand-in for Umeng share's UMImage (com.umeng.socialize), which no registry serves: an image to share, given
 * by URL or by drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    /**
     * Both constructors drop their arguments; Umeng's UMImage keeps the image for the share.
     */
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
