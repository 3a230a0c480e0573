/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk), which no registry serves: a plain share service. show()
 * accepts the share, calls the code's customize callback, and hands the title, text and link to the system's
 * share chooser.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {

    private String title;
    private String text;
    private String url;
    private String site;
    private ShareContentCustomizeCallback customizeCallback;

    /**
     * Empty here, while ShareSDK's OnekeyShare turns off SSO login during authorisation.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * setTitleUrl, setComment and setSiteUrl drop their argument in this stub; ShareSDK's
     * OnekeyShare sends them with the share.
     */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(text);
        customizeCallback.onShare(new Platform(), params);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, params.getText() + "\n" + url);
        // ShareSDK's OnekeyShare shows its own grid of platforms instead.
        context.startActivity(Intent.createChooser(send, site));
    }
}
