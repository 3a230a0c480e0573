/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk), which no registry serves: the place a share goes to, and the
 * content of one share.
 */
package cn.sharesdk.framework;

public class Platform {

    /** 一次分享的内容 */
    public static class ShareParams {
        /**
         * Only text is kept; ShareSDK's ShareParams holds many more fields.
         */
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
