/*
 * Shows a video's details and offers rating, collecting and sharing. The data does not come from a
 * request here: initView is a sticky EventBus subscriber, so registering in onViewCreated delivers
 * the last posted VideoExplainEntity, which fills the bound views and is kept for sharing. Rating
 * and collecting need a non-empty userId from the arguments; each sends a request through
 * ApiClient, maps the reply on the io scheduler and handles it on the main thread in its own
 * subscriber.
 */
package com.sk.wkmk.play.view;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sk.wkmk.play.bean.VideoExplainEntity;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoExplainFragment extends Fragment {

    /**
     * These fields are filled by VideoExplainFragment_ViewBinding during ButterKnife.bind and
     * nulled again by its unbind.
     */
    @BindView(R.id.ll)
    TextView countsText;
    @BindView(R.id.sc)
    TextView collectsText;
    @BindView(R.id.kc)
    TextView keyCountText;
    @BindView(R.id.pf)
    TextView scoreText;
    @BindView(R.id.slt)
    ImageView photoImage;
    @BindView(R.id.zz)
    TextView usernameText;
    @BindView(R.id.sn)
    TextView unitnameText;
    @BindView(R.id.author)
    LinearLayout author;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.score)
    RelativeLayout score;
    @BindView(R.id.collection)
    RelativeLayout collection;
    @BindView(R.id.share)
    RelativeLayout share;
    PopupWindow popupWindow;
    /**
     * Defaults to an empty string, which the click handler treats as not logged in.
     */
    private String userId;
    private String filmletId;
    /**
     * Defaults to 0 when the arguments carry no filmid; it is sent with the score and collect
     * requests.
     */
    private int filmId;
    /**
     * Set only by initView, so it stays null until the first event arrives.
     */
    private VideoExplainEntity explainEntity;

    UMShareListener umShareListener = new ExplainShareListener(this);
    private ShareBoardlistener shareBoardListener = new ExplainShareBoardListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_explain, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        // The views are already bound here, so the sticky delivery that the registration below can
        // trigger may write to them at once; getArguments must not be null.
        super.onViewCreated(view, savedInstanceState);
        userId = getArguments().getString("userid", "");
        filmletId = getArguments().getString("filmletid");
        filmId = getArguments().getInt("filmid", 0);

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    //EventBus回调
    @Subscribe(sticky = true)
    public void initView(VideoExplainEntity explainEntity) {
        // A null entity is ignored and the views keep their current text.
        if (explainEntity != null) {
            this.explainEntity = explainEntity;
            countsText.setText(String.valueOf(explainEntity.getCounts()));
            collectsText.setText(String.valueOf(explainEntity.getCollects()));
            scoreText.setText(String.valueOf(explainEntity.getScore()));
            // Picasso loads the photo asynchronously and scales it to 72 by 72 before setting it.
            Picasso.with(getActivity()).load(explainEntity.getPhoto()).resize(72, 72).into(photoImage);
            usernameText.setText(explainEntity.getUsername());
            unitnameText.setText(explainEntity.getUnitname());
            String content = explainEntity.getDescript();
            // An empty description leaves body unchanged. Otherwise only sps[1] is rendered as
            // HTML: "css</style>text" splits into ["css", "text"] and body shows "text"; with no
            // tag the whole string is used.
            if (!"".equals(content)) {
                String[] sps = content.split("</style>");
                if (sps.length > 1)
                    body.setText(Html.fromHtml(sps[1]));
                else
                    body.setText(Html.fromHtml(content));
            }
        }
    }

    private void requestExplain() {
        ApiClient.getInstance().getService()
                .request("100405",
                        RequestBuilder.buildFilmletRequest(userId, filmletId))
                .map(new ExplainInfoMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExplainInfoSubscriber(this, getActivity()));
    }

    @OnClick({R.id.score, R.id.collection, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share: {
                // Share does nothing until initView has supplied an entity.
                if (explainEntity == null)
                    break;
                // The share fields are copied right before showShareBoard reads them.
                shareUrl = explainEntity.getShare();
                wxShareUrl = explainEntity.getWxshare();
                shareSketch = explainEntity.getSketch();
                shareTitle = explainEntity.getTitle();
                shareDescript = explainEntity.getDescript();
                showShareBoard();
                break;
            }
            case R.id.score: {
                // Score and collection both need a non-empty userId; otherwise a not-logged-in
                // toast is shown.
                if (!"".equals(userId))
                    showScorePopup();
                else
                    Toast.makeText(getActivity(), "您还没有登陆", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.collection: {
                if (!"".equals(userId))
                    requestCollect();
                else
                    Toast.makeText(getActivity(), "您还没有登陆", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    //收藏请求
    private void requestCollect() {
        // The request and its mapping run on the io scheduler, and ExplainCollectSubscriber
        // receives the mapped reply on the main thread, where it may touch views.
        ApiClient.getInstance().getService()
                .request("100414",
                        RequestBuilder.buildFileTypeRequest(userId, filmId, "2"))
                .map(new ExplainCollectMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExplainCollectSubscriber(this, getActivity()));
    }

    //评分弹窗
    private void showScorePopup() {
        // Inflated without a parent; measure(0, 0) below passes UNSPECIFIED specs, so
        // measuredHeight is the content's natural height while the popup spans the full width.
        View dialogView = View.inflate(getActivity(), R.layout.fragment_video_explain_pf_popwindow, null);
        RatingBar ratingBar = ButterKnife.findById(dialogView, R.id.ratingbar);
        TextView pop = ButterKnife.findById(dialogView, R.id.popTv);

        pop.setOnClickListener(new ExplainRatingListener(this, ratingBar));

        dialogView.measure(0, 0);
        int measuredHeight = dialogView.getMeasuredHeight();

        //加载视图
        popupWindow = new PopupWindow(dialogView, ActionBar.LayoutParams.MATCH_PARENT, measuredHeight);
        // Focusable with a background drawable and outside touch enabled lets a tap outside or the
        // back key dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Translucent);
        popupWindow.showAtLocation(score, Gravity.BOTTOM, 0, 0);
    }

    //提交评分
    final void submitScore(float score) {
        // Not private, so other classes in this package can call it; the rating goes out with
        // filmId and userId, and ExplainScoreSubscriber handles the reply on the main thread.
        ApiClient.getInstance().getService()
                .request("100413",
                        RequestBuilder.buildFilmScoreRequest(filmId, score, userId))
                .map(new ExplainScoreMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExplainScoreSubscriber(this, getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated; the sticky event stays in EventBus, so a new
        // instance receives it again when it registers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Package-visible and written only by the share branch of onClick.
     */
    String shareUrl;
    String wxShareUrl;
    String shareSketch;
    String shareTitle;
    String shareDescript;

    /**
     * 分享
     */
    private void showShareBoard() {
        UMImage thumb = new UMImage(getActivity(),
                shareSketch);

        com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(shareUrl);
        web.setThumb(thumb);
        web.setDescription(shareDescript);
        web.setTitle(shareTitle);
        // Six fixed share targets are offered, and the one picked is reported to
        // shareBoardListener.
        new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback(shareBoardListener)
                .open();
    }
}
