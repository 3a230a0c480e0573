package com.sk.wkmk.play.view;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.j;
import com.umeng.socialize.shareboard.h;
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
    public void a(h config, SHARE_MEDIA platform) {
        if(platform==SHARE_MEDIA.WEIXIN||platform==SHARE_MEDIA.WEIXIN_CIRCLE||platform==SHARE_MEDIA.WEIXIN_FAVORITE) {
            UMImage thumb =  new UMImage(fragment.getActivity(), fragment.shareSketch);
            j web = new j(fragment.wxShareUrl);
            web.a(thumb);
            web.a(fragment.shareDescript);
            web.b(fragment.shareTitle);
            new ShareAction(fragment.getActivity())
                    .setPlatform(platform)
                    .setCallback(fragment.umShareListener)
                    .withMedia(web)
                    .share();
        }else{
            UMImage thumb =  new UMImage(fragment.getActivity(), fragment.shareSketch);
            j web = new j(fragment.shareUrl);
            web.a(thumb);
            web.a(fragment.shareDescript);
            web.b(fragment.shareTitle);
            new ShareAction(fragment.getActivity())
                    .setPlatform(platform)
                    .setCallback(fragment.umShareListener)
                    .withMedia(web)
                    .share();
        }
    }
}
