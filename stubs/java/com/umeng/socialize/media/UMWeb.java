/*
 * Stand-in for Umeng share's UMWeb (com.umeng.socialize), which no registry serves: a web page to share (URL,
 * title, description, thumbnail); the stand-in share sends nothing, so nothing is kept.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
