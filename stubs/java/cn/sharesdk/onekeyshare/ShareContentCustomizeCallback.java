/*
 * Stand-in for ShareSDK's ShareContentCustomizeCallback (cn.sharesdk), which no registry serves: lets the app
 * change the content of a share just before it goes to the platform.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
