/*
 * Umeng share callback for the explain screen. When a share starts, it checks whether the app
 * behind the chosen platform is installed and warns if it is not. When the share ends, it logs and
 * shows a success, failure or cancel toast. Every call uses the fragment's activity, so the
 * fragment must still be attached when these callbacks arrive.
 */
package com.sk.wkmk.play.view;

import android.widget.Toast;

import com.sk.wkmk.util2.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 讲课视频--讲解界面--分享
 */
class ExplainShareListener implements UMShareListener {
    final VideoExplainFragment fragment;

    ExplainShareListener(VideoExplainFragment fragment){
        this.fragment = fragment;
    }

    /**
     * @desc 分享开始的回调
     * @param platform 平台类型
    */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        // Gets the UMShareAPI for the activity, used to ask whether a platform's app is installed.
        UMShareAPI umShareAPI = UMShareAPI.get(fragment.getActivity());
        // Platforms other than the five below pass through with no check.
        switch (platform){
            case WEIXIN:
                // The check only shows a toast; it does not stop the share.
                if(!umShareAPI.isInstall(fragment.getActivity(),SHARE_MEDIA.WEIXIN)){
                    Toast.makeText(fragment.getActivity(),"没有发现微信",Toast.LENGTH_SHORT).show();
                }
                break;
            // The favorites target is checked against the WEIXIN install, like the chat target.
            case WEIXIN_FAVORITE:
                if(!umShareAPI.isInstall(fragment.getActivity(),SHARE_MEDIA.WEIXIN)){
                    Toast.makeText(fragment.getActivity(),"没有发现微信",Toast.LENGTH_SHORT).show();
                }
                break;
            // The moments target also tests for the WEIXIN app.
            case WEIXIN_CIRCLE:
                if(!umShareAPI.isInstall(fragment.getActivity(),SHARE_MEDIA.WEIXIN)){
                    Toast.makeText(fragment.getActivity(),"没有发现微信",Toast.LENGTH_SHORT).show();
                }
                break;
            // QQ targets are checked against the QQ install.
            case QQ:
                if(!umShareAPI.isInstall(fragment.getActivity(),SHARE_MEDIA.QQ)){
                    Toast.makeText(fragment.getActivity(),"没有发现QQ",Toast.LENGTH_SHORT).show();
                }
                break;
            // QZONE is tested against QQ, not against a QZONE app.
            case QZONE:
                if(!umShareAPI.isInstall(fragment.getActivity(),SHARE_MEDIA.QQ)){
                    Toast.makeText(fragment.getActivity(),"没有发现QQ",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * @desc 分享成功的回调
     * @param platform 平台类型
    */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        Logger.logError(11111,"onResult");
        // Reached once the platform reports a completed share.
        Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * @desc 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
    */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Logger.logError(11111,"onResult");
        // The failure cause is printed before the user is told.
        t.printStackTrace();
        Toast.makeText( fragment.getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * @desc 分享取消的回调
     * @param platform 平台类型
    */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Logger.logError(11111,"onResult");
        // Cancelling is reported apart from failure.
        Toast.makeText( fragment.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
    }
}
