/*
 * Plays one video lesson and shows three tabbed pages about it. onCreate binds views, reads the
 * user id and permission flag from preferences and the lesson ids from the intent, then requests
 * the lesson details; the response is decrypted and parsed off the main thread and handed on it to
 * VideoExplainSubscriber, which either sends an anonymous user to LoginActivity or calls
 * showExplain. showExplain sets up the player, builds the fragments and pager, and posts the
 * entity as a sticky event. An accelerometer listener for automatic fullscreen is registered in
 * onResume and removed in onPause, which also releases all playback.
 */
package com.sk.wkmk.play;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.NetworkUtils;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.play.bean.VideoExplainEntity;
import com.sk.wkmk.play.view.VideoEvaluateFragment;
import com.sk.wkmk.play.view.VideoExplainFragment;
import com.sk.wkmk.play.view.VideoQuestionFragment;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放视频页面
 */
public class PlayVideoActivity extends BaseActivity {

    private String filmletId;
    private int filmId;

    /**
     * Package-visible so VideoExplainSubscriber can check it; the empty default, used when no id
     * is stored, means not logged in.
     */
    String userId;
    /**
     * When true, playback also starts by itself on a non-Wi-Fi connection; when false only Wi-Fi
     * starts it.
     */
    private boolean hasPermission;

    @BindView(R.id.back) ImageView back;
    @BindView(R.id.videoplayer) public JCVideoPlayerStandard videoplayer;
    @BindView(R.id.tab) TabLayout tab;
    @BindView(R.id.mViewPager) ViewPager mViewPager;

    /**
     * Read by VideoPagerAdapter by position, so titles and fragments must have the same length and
     * order.
     */
    List<String> titles;
    List<Fragment> fragments;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        initData();

        // Set after initData, but only used from onResume and onPause, which run after onCreate.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }

    private void initData() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userid", "");
        hasPermission = sharedPreferences.getBoolean("permission", false);

        filmletId = this.getIntent().getStringExtra("filmletid");
        filmId = this.getIntent().getIntExtra("filmid", 0);
        titles = new ArrayList<>();
        titles.add("详情");
        titles.add("评论");
        titles.add("答疑");

        videoplayer.findViewById(R.id.back_tiny).setVisibility(View.GONE);

        loadExplain();
    }

    private void loadExplain() {
        // VideoExplainMapper decrypts and parses on the io scheduler; the entity reaches
        // VideoExplainSubscriber on the main thread, so showExplain may touch views.
        ApiClient.getInstance().getService().request("100405", RequestBuilder.buildFilmletRequest(userId, filmletId)).map(new VideoExplainMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoExplainSubscriber(this, this));
    }

    void showExplain(VideoExplainEntity entity) {
        // Runs on the main thread after VideoExplainSubscriber's login check.
        Picasso.with(this).load(entity.getSketch()).into(videoplayer.thumbImageView);
        videoplayer.setUp(entity.getFilmpath(), 0, entity.getTitle());
        videoplayer.backButton.setVisibility(View.VISIBLE);
        videoplayer.backButton.setOnClickListener(new BackClickListener(this));

        // On Wi-Fi playback always starts; otherwise it starts only if the stored permission is
        // true, else the user sees a mobile-data warning and must press play.
        if (NetworkUtils.isWifiConnected(this)) {
            videoplayer.startButton.performClick();
        } else {
            if (!hasPermission) {
                Toast.makeText(this, "正在使用2G/3G/4G网络，请注意您的流量", Toast.LENGTH_SHORT).show();
            } else {
                videoplayer.startButton.performClick();
            }
        }

        // All three fragments get the same Bundle with user id, lesson id and film id.
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        bundle.putString("filmletid", filmletId);
        bundle.putInt("filmid", filmId);

        fragments = new ArrayList<>();

        VideoExplainFragment explainFragment = new VideoExplainFragment();
        explainFragment.setArguments(bundle);
        fragments.add(explainFragment);

        VideoEvaluateFragment evaluateFragment = new VideoEvaluateFragment();
        evaluateFragment.setArguments(bundle);
        fragments.add(evaluateFragment);

        VideoQuestionFragment questionFragment = new VideoQuestionFragment();
        questionFragment.setArguments(bundle);
        fragments.add(questionFragment);

        mViewPager.setAdapter(new VideoPagerAdapter(this, getSupportFragmentManager()));
        // Posted sticky so fragments that subscribe after this point still receive the entity.
        EventBus.getDefault().postSticky(entity);
        // With three pages, a limit of 3 keeps all of them alive, so none is rebuilt when swiped
        // back to.
        mViewPager.setOffscreenPageLimit(3);
        tab.setupWithViewPager(mViewPager);

        // 保存当前微课的id、浏览数、收藏数和评分
        SharedPreferences.Editor editor = getSharedPreferences("wks", Context.MODE_PRIVATE).edit();
        // apply makes the values readable in this process at once and writes them to disk later.
        editor.putInt("id", filmId);
        editor.putInt("ll", entity.getCounts());
        editor.putInt("sc", entity.getCollects());
        editor.putFloat("pf", entity.getScore());
        editor.apply();
    }

    @OnClick({R.id.back}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override public void onBackPressed() {
        // backPress returns true when the player consumed the key; only otherwise does the
        // activity close.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override protected void onPause() {
        super.onPause();

        // Pairs with registration in onResume so the listener is active only while the screen is
        // in front.
        sensorManager.unregisterListener(sensorListener);
        JCVideoPlayer.releaseAllVideos();
    }

    @Override protected void onResume() {
        super.onResume();

        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Switches the player to another lesson without rebuilding tabs; VideoExplainLoadSubscriber
     * only reloads thumbnail and source and starts playback, with no login or Wi-Fi check.
     */
    public void loadFilmlet(String filmletId) {
        this.filmletId = filmletId;
        ApiClient.getInstance().getService().request("100405", RequestBuilder.buildFilmletRequest(userId, filmletId)).map(new VideoExplainParser(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoExplainLoadSubscriber(this, this));
    }

    SensorManager sensorManager;
    JCVideoPlayer.JCAutoFullscreenListener sensorListener;

    /**
     * Forwards every result to UMShareAPI so flows it started from this screen receive their
     * outcome.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
