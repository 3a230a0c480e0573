/*
 * Runs when the user picks a platform on the Umeng share board. It builds a web link with
 * thumbnail, title and description from the fragment's share fields and sends it through
 * ShareAction. The result comes back through the fragment's umShareListener. The three WEIXIN
 * targets share fragment.wxShareUrl and every other platform shares fragment.shareUrl.
 */
package com.sk.wkmk.play.view;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 讲课视频--讲解界面--分享
 */
class ExplainShareBoardListener implements ShareBoardlistener {

    final VideoExplainFragment fragment;

    ExplainShareBoardListener(VideoExplainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onclick(SnsPlatform config, SHARE_MEDIA platform) {
        // Only the link differs between the two branches; the thumbnail, description, title and
        // callback are the same.
        if(platform==SHARE_MEDIA.WEIXIN||platform==SHARE_MEDIA.WEIXIN_CIRCLE||platform==SHARE_MEDIA.WEIXIN_FAVORITE) {
            // The thumbnail image is built from fragment.shareSketch for the fragment's activity.
            UMImage thumb =  new UMImage(fragment.getActivity(), fragment.shareSketch);
            UMWeb web = new UMWeb(fragment.wxShareUrl);
            web.setThumb(thumb);
            web.setDescription(fragment.shareDescript);
            web.setTitle(fragment.shareTitle);
            // share() only starts the share; success, failure or cancel arrive later through
            // umShareListener.
            new ShareAction(fragment.getActivity())
                    .setPlatform(platform)
                    .setCallback(fragment.umShareListener)
                    .withMedia(web)
                    .share();
        }else{
            UMImage thumb =  new UMImage(fragment.getActivity(), fragment.shareSketch);
            UMWeb web = new UMWeb(fragment.shareUrl);
            web.setThumb(thumb);
            web.setDescription(fragment.shareDescript);
            web.setTitle(fragment.shareTitle);
            new ShareAction(fragment.getActivity())
                    .setPlatform(platform)
                    .setCallback(fragment.umShareListener)
                    .withMedia(web)
                    .share();
        }
    }
}
