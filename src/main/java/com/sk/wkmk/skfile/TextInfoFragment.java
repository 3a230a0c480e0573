/*
 * Shows the details tab for one file and offers share, score and collect actions. Title, share
 * link, description, user id and file id arrive as fragment arguments; the description is shown at
 * once and a user-file request starts. Score and collect need a non-empty user id and send
 * requests whose replies are parsed in the background and handled on the main thread.
 */
package com.sk.wkmk.skfile;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.RequestBuilder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TextInfoFragment extends Fragment {

    @BindView(R.id.ll)
    TextView ll;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.xz)
    TextView xz;
    @BindView(R.id.pf)
    TextView pf;
    @BindView(R.id.cfz)
    TextView cfz;
    @BindView(R.id.slt)
    ImageView slt;
    @BindView(R.id.zz)
    TextView zz;
    @BindView(R.id.sn)
    TextView sn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.share)
    RelativeLayout share;
    @BindView(R.id.score)
    RelativeLayout score;
    @BindView(R.id.collection)
    RelativeLayout collection;

    /**
     * Empty means no logged-in user; score and collect are refused in that case.
     */
    private String userId;
    private String fileTitle = "";
    private String shareUrl = "";
    private String description = "";

    private int filmId;

    /**
     * Holds the rating popup most recently created by showScorePopup; each call builds a new one.
     */
    PopupWindow popupWindow;

    public TextInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_text_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null if the fragment was created without setArguments, which makes
        // these reads throw; a missing string key yields null.
        userId = getArguments().getString("userid");
        fileTitle = getArguments().getString("title");
        shareUrl = getArguments().getString("share");
        description = getArguments().getString("des");
        // Only an exactly empty description gets the "no description yet" placeholder.
        if ("".equals(description)) {
            description = "暂无简介";
        }
        filmId = getArguments().getInt("filmid");
        body.setText(description);
        loadContent();
    }

    private void loadContent() {
        // subscribeOn(io) runs the network call and the TextInfoParser mapping on a background
        // thread, while observeOn(mainThread) delivers the result to TextInfoSubscriber on the UI
        // thread.
        ApiClient.getInstance().getService()
                .request("100902", RequestBuilder.buildFileUserRequest(userId, filmId))
                .map(new TextInfoParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextInfoSubscriber(this, getActivity()));
    }


    @OnClick({R.id.share, R.id.score, R.id.collection})
    public void onClick(View view) {
        // Share needs no login; score and collection require a non-empty userId, otherwise a short
        // "you are not logged in" toast appears.
        switch (view.getId()) {
            case R.id.share:
                shareContent(shareUrl, fileTitle, description);
                break;
            case R.id.score:
                if (!"".equals(userId)) {
                    showScorePopup();
                } else {
                    Toast.makeText(getActivity(), "您还没有登陆", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.collection:
                if (!"".equals(userId)) {
                    collect();
                } else {
                    Toast.makeText(getActivity(), "您还没有登陆", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 收藏
     */
    private void collect() {
        // Sends userId, filmId and the type string "1"; CollectResultParser parses the reply off
        // the main thread and CollectSubscriber handles it on it.
        ApiClient.getInstance().getService()
                .request("100414", RequestBuilder.buildFileTypeRequest(userId, filmId, "1"))
                .map(new CollectResultParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CollectSubscriber(this, getActivity()));
    }

    private void showScorePopup() {
        View contentView = View.inflate(getActivity(), R.layout.fragment_video_explain_pf_popwindow, null);
        RatingBar ratingBar = ButterKnife.findById(contentView, R.id.ratingbar);
        TextView popTv = ButterKnife.findById(contentView, R.id.popTv);
        popTv.setOnClickListener(new RatingClickListener(this, ratingBar));
        // measure(0, 0) passes unspecified specs, giving the content's natural height, which
        // becomes the popup height while the width fills the parent.
        contentView.measure(0, 0);
        int height = contentView.getMeasuredHeight();

        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, height);
        // Focusable plus a background drawable and outside touch lets a tap outside or the back
        // key dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Translucent);
        popupWindow.showAtLocation(score, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Package-visible, unlike the other actions; the request carries filmId and the rating but no
     * userId.
     */
    final void submitScore(float rating) {
        ApiClient.getInstance().getService()
                .request("100903", RequestBuilder.buildFileScoreRequest(filmId, rating))
                .map(new ScoreResultParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScoreSubscriber(this, getActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so a share that returned from another app
        // can complete.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    private void shareContent(String url, String title, String description) {
        UMImage shareImg = new UMImage(getActivity(), R.mipmap.pdf);
        com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(url);
        web.setThumb(shareImg);//分享图片，缩略图
        web.setDescription(description);//摘要
        web.setTitle(title);//标题
        // Opens a share board offering the six listed platforms, all sharing the same web link.
        new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(web).open();

    }

}
