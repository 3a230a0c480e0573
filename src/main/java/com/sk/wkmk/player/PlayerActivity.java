/*
 * Drives a course video screen: it loads a film's details from the app service, plays the video,
 * and lets the signed-in user rate, comment, ask typed or recorded voice questions, collect,
 * download, share and open the author's page. Every network call goes out through RequestSender
 * with a reply entity, and the reply later reaches the @Subscribe method for that type, so each
 * action is split between a click branch that sends and a subscriber that reacts. Shared fields
 * such as playerInfo, filmId, filmletId, userId and currentTab tie the two halves together. A
 * sideways tilt of the accelerometer forces full screen, root view height changes stand in for the
 * keyboard opening or closing, and a temporary mp3 file carries a voice question from the recorder
 * through playback to upload.
 */
package com.sk.wkmk.player;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.czt.mp3recorder.MP3Recorder;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.download.DownloadManager;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.player.entity.PlayerAnthEntity;
import com.sk.wkmk.player.entity.PlayerInfoEntity;
import com.sk.wkmk.player.entity.SuccessOrFail;
import com.sk.wkmk.player.fragment.AnthologyFragment;
import com.sk.wkmk.player.fragment.CommentFragment;
import com.sk.wkmk.player.fragment.PlayerInfoFragment;
import com.sk.wkmk.player.fragment.QuestionFragment;
import com.sk.wkmk.player.view.PlayerVideo;
import com.sk.wkmk.resources.activity.TeacherActivity;
import com.sk.wkmk.resources.entity.PlayerScEntity;
import com.sk.wkmk.resources.entity.PlayerXzEntity;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.set.activity.SetActivity;
import com.sk.wkmk.set.entity.VoidDownInfoEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Registered with EventBus in onCreate and unregistered in onDestroy; it also receives
 * accelerometer events and layout changes of the root view.
 */
@ContentView(R.layout.activity_player)
public class PlayerActivity extends BaseActivity implements SensorEventListener, View.OnLayoutChangeListener {
    @ViewInject(R.id.video_player)
    PlayerVideo videoView;
    @ViewInject(R.id.tab_layout)
    private TabLayout tabLayout;
    @ViewInject(R.id.view_pager)
    private ViewPager viewPager;
    @ViewInject(R.id.info_panel)
    View infoPanel;
    @ViewInject(R.id.anthology_panel)
    View anthologyPanel;
    @ViewInject(R.id.comment_panel)
    View commentPanel;
    @ViewInject(R.id.comment_input)
    private EditText commentInput;
    @ViewInject(R.id.comment_submit)
    private TextView commentSubmit;
    @ViewInject(R.id.root_view)
    private View rootView;
    @ViewInject(R.id.rating_panel)
    private View ratingPanel;
    @ViewInject(R.id.rating_bar)
    private RatingBar ratingBar;
    @ViewInject(R.id.expand_icon)
    private ImageView expandIcon;
    @ViewInject(R.id.question_input)
    private EditText questionInput;
    @ViewInject(R.id.question_submit)
    private TextView questionSubmit;
    @ViewInject(R.id.expand_panel)
    private View expandPanel;
    @ViewInject(R.id.record_panel)
    private View recordPanel;
    @ViewInject(R.id.timer_text)
    TextView timerText;
    @ViewInject(R.id.play_button)
    ImageView playButton;
    @ViewInject(R.id.stop_button)
    ImageView stopButton;
    @ViewInject(R.id.result_panel)
    private View resultPanel;

    /**
     * Index of the current tab, starting at the first; playerResult reads it to decide whether a
     * success reply belongs to a comment, a question or a rating.
     */
    int currentTab = 0;
    /**
     * Set to 0 by onPause when it paused a playing inline video, which makes onResume schedule
     * ResumeRunnable; starting at 1 means a first resume schedules nothing.
     */
    int resumeFlag = 1;

    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    private boolean isFirstLoad = true;
    private boolean isReady = false;
    private int filmId;

    private int sampleRate = 8000;
    private int channelCount = 2;
    private int bitsPerSample = 2;

    /**
     * Zero until an episode is chosen through selectFilmlet; while zero, info requests carry no
     * filmletid and the pager stays on the first tab after a reply.
     */
    private int filmletId = 0;
    /**
     * Set only when a collect request is sent, so scResult shows its success toast only for a
     * collect this screen started.
     */
    Boolean isCollecting = false;

    /**
     * Seconds counted for the current recording or playback; scheduleTick stops automatically at
     * 59, and the stop branch copies the count into recordLength.
     */
    int recordSeconds = 0;
    /**
     * 1 while a recording or playback is being timed, 0 when idle.
     */
    int recordState = 0;
    /**
     * Sent as timelength with a voice question; it is copied from recordSeconds at stop, before
     * any branch resets that counter to zero.
     */
    private int recordLength = 0;
    /**
     * Receives the message that scheduleTick posts one second ahead; onDestroy clears its queue so
     * no tick runs after the screen is gone.
     */
    private Handler timerHandler = new TimerHandler(this);

    /**
     * Latest film details from the service; null until the first reply, which is why the share and
     * collect branches check it first.
     */
    PlayerInfoEntity playerInfo;
    private String userId;
    /**
     * Episode id as text from the last info reply; download requests send it as the file id.
     */
    private String filmletIdText;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Latch that lets one sideways tilt trigger full screen only once until the device comes back
     * near upright.
     */
    private Boolean sensorReady = true;
    /**
     * False between onPause and onResume; subscribers and the tilt handler use it to ignore events
     * meant for a screen in front.
     */
    private Boolean isActive = true;
    /**
     * A third of the display height, the smallest change in root view height that counts as the
     * keyboard opening or closing.
     */
    private int keyboardThreshold;
    private InputMethodManager inputMethodManager;

    /**
     * Temporary mp3 in the app's files directory, shared by the recorder, playback and upload, and
     * deleted in onDestroy.
     */
    private File recordFile;
    private MP3Recorder recorder;
    MediaPlayer mediaPlayer;

    private PlayerInfoFragment infoFragment;
    private AnthologyFragment anthologyFragment;
    private CommentFragment commentFragment;
    private QuestionFragment questionFragment;

    /**
     * Runs from onCreate after filmId is read, and loads userId before sending the first info
     * request because buildInfoParams calls equals on it. An empty userId means nobody is signed
     * in, and every action that needs an account checks for that.
     */
    private void setupPage() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", 0);
        userId = sharedPreferences.getString("userid", "");

        tabTitles.add("详情");
        tabTitles.add("选集");
        tabTitles.add("评论");
        tabTitles.add("答疑");

        // Fixed mode makes the four tabs share the width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(3)));

        // The reply to this first info request arrives in dataResult, which builds the pager and
        // starts the video.
        RequestSender.send(buildInfoParams(), new PlayerInfoEntity());

        rootView.addOnLayoutChangeListener(this);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Example: a display 1920 pixels tall gives 640, so the root view must shrink or grow by
        // more than 640 pixels to count as a keyboard change.
        keyboardThreshold = display.getHeight() / 3;

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The listener stays registered until onDestroy, so tilt events keep arriving while
        // paused; isActive keeps a background screen from reacting.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

        File rootDir = new File(this.getFilesDir().getAbsolutePath());
        rootDir.mkdirs();
        try {
            // createTempFile adds a unique part to the name, so each screen gets its own recording
            // file.
            recordFile = File.createTempFile("recording", ".mp3", rootDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        recorder = new MP3Recorder(recordFile);
    }

    private RequestParams buildInfoParams() {
        RequestParams rp = new RequestParams("http://www.courses.example/api/app/appService.action");
        rp.addBodyParameter("module", "100201");
        JSONObject jo = new JSONObject();
        try {
            // Each id is added only when set: a first load sends just filmid (plus userid when
            // signed in), and after an episode pick the same request also carries filmletid. As in
            // every request here, the JSON goes through ParamEncoder and is sent as the params
            // field.
            if (filmId != 0) {
                jo.put("filmid", filmId);
            }
            if (filmletId != 0) {
                jo.put("filmletid", filmletId);
            }
            if (!userId.equals("")) {
                jo.put("userid", userId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rp.addBodyParameter("params", ParamEncoder.encode(jo.toString()));

        return rp;
    }

    private RequestParams buildFileParams(int downloadType, int fileType) {
        RequestParams rp = new RequestParams("http://www.courses.example/api/app/appService.action");
        rp.addBodyParameter("module", "100211");
        JSONObject jo = new JSONObject();
        try {
            jo.put("userid", userId);
            // Type 2 is the download request from the down button and is keyed by the episode id
            // text from the last info reply; any other type, such as 1 for collecting, uses the
            // numeric film id.
            if (downloadType == 2) {
                jo.put("fileid", filmletIdText);
            } else {
                jo.put("fileid", filmId);
            }
            jo.put("type", downloadType);
            jo.put("filetype", fileType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rp.addBodyParameter("params", ParamEncoder.encode(jo.toString()));

        return rp;
    }

    private RequestParams buildDiscussParams() {
        RequestParams requestParams = new RequestParams("http://www.courses.example/api/app/appService.action");
        requestParams.addBodyParameter("module", "100204");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("filmid", filmId);
            jsonObject.put("discusstype", 1);
            // The content is the comment box text at send time; the box is cleared only when a
            // success reply arrives while the comment tab is current.
            jsonObject.put("content", commentInput.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("params", ParamEncoder.encode(jsonObject.toString()));

        return requestParams;
    }

    private RequestParams buildSubmitParams(int type) {
        RequestParams requestParams = new RequestParams("http://www.courses.example/api/app/appService.action");
        requestParams.addBodyParameter("module", "100208");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("filmid", filmId);
            jsonObject.put("type", type);
            // Type 1 is a typed question; any other type is a voice question that sends empty
            // content and the recorded length in seconds.
            if (type == 1) {
                jsonObject.put("content", questionInput.getText());
            } else {
                jsonObject.put("content", "");
                jsonObject.put("timelength", recordLength);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Plus signs in the JSON become %2B before encoding, so a literal plus in the question
        // reaches the encoder already escaped rather than as a raw plus.
        requestParams.addBodyParameter("params",
                ParamEncoder.encode(jsonObject.toString().replace("+", "%2B")));

        // voice questions upload the recorded mp3
        if (type != 1) {
            // Multipart is needed to attach the file; the attachment is whatever the recorder last
            // wrote to recordFile.
            requestParams.setMultipart(true);
            requestParams.addBodyParameter("mp3file", recordFile);
        }

        return requestParams;
    }

    private RequestParams buildScoreParams(float score) {
        RequestParams rp = new RequestParams("http://www.courses.example/api/app/appService.action");
        rp.addBodyParameter("module", "100210");
        JSONObject jo = new JSONObject();
        try {
            // The score is the rating bar's float value, such as 3.5 for three and a half stars.
            jo.put("score", score);
            jo.put("filmid", filmId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rp.addBodyParameter("params", ParamEncoder.encode(jo.toString()));

        return rp;
    }

    private RequestParams buildAuthorParams() {
        RequestParams rp = new RequestParams("http://www.courses.example/api/app/appService.action");
        // Lets xUtils reuse a cached reply for up to 5000 milliseconds, so repeated taps on the
        // author within that time need not reach the network.
        rp.setCacheMaxAge(5000L);
        rp.addBodyParameter("module", "100403");
        JSONObject jo = new JSONObject();
        try {
            // This is the author's user id from the loaded film info, not the signed-in user's id.
            jo.put("userid", playerInfo.getUserid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rp.addBodyParameter("params", ParamEncoder.encode(jo.toString()));

        return rp;
    }

    /**
     * Hides the details, episode and comment panels together.
     */
    final void hidePanels() {
        infoPanel.setVisibility(View.GONE);
        anthologyPanel.setVisibility(View.GONE);
        commentPanel.setVisibility(View.GONE);
    }

    @Event(value = {R.id.share_button, R.id.comment_submit, R.id.rating_button, R.id.ratingbar_submit,
                    R.id.rating_close, R.id.expand_icon, R.id.question_voice, R.id.resubmit_button,
                    R.id.giveup_button, R.id.question_submit, R.id.play_button, R.id.stop_button,
                    R.id.down_button, R.id.record_close, R.id.collect_button, R.id.author})
    private void onClickBottom(View view) {
        // Each branch either changes panel visibility at once or sends a request whose reply a
        // subscriber handles; branches that need an account stop with a login toast when userId is
        // empty.
        switch (view.getId()) {
            case R.id.share_button:
                if (playerInfo == null) {
                    break;
                }
                // The start button toggles play and pause, so it is clicked only when the shared
                // player is actually playing; the video stays paused while the share sheet is
                // open.
                if (JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    videoView.startButton.performClick();
                }
                shareVideo();
                break;
            case R.id.rating_button:
                ratingPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.expand_icon:
                if (userId.equals("")) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Opening and closing the expand panel both click the start button, which toggles
                // the video each time: it pauses while the panel is open and resumes when the
                // panel closes.
                if (expandPanel.getVisibility() == View.GONE) {
                    expandIcon.setImageResource(R.mipmap.reduce);
                    expandPanel.setVisibility(View.VISIBLE);
                    videoView.startButton.performClick();
                } else {
                    expandIcon.setImageResource(R.mipmap.expand);
                    expandPanel.setVisibility(View.GONE);
                    videoView.startButton.performClick();
                }
                break;
            case R.id.down_button:
                if (userId.equals("")) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Arguments 2 and 3 make a download request keyed by the episode id; the reply
                // lands in xzResult, which starts the actual file download.
                RequestSender.send(buildFileParams(2, 3), new PlayerXzEntity());
                break;
            case R.id.collect_button:
                if (userId.equals("")) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (playerInfo == null) {
                    break;
                }
                // An iscollection of "0" counts as not yet collected; any other value only shows
                // the already-collected toast.
                if (playerInfo.getIscollection().equals("0")) {
                    isCollecting = true;
                    RequestSender.send(buildFileParams(1, 2), new PlayerScEntity());
                } else {
                    Toast.makeText(this, "您已经收藏过了！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ratingbar_submit:
                // The rating panel closes right away; the success toast comes later from
                // playerResult, and only when the current tab is the first or the second.
                RequestSender.send(buildScoreParams(ratingBar.getRating()), new SuccessOrFail());
                ratingPanel.setVisibility(View.GONE);
                break;
            case R.id.rating_close:
                ratingPanel.setVisibility(View.GONE);
                break;
            case R.id.comment_submit:
                if (userId.equals("")) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The reply comes back as SuccessOrFail, the same type used for ratings and
                // questions, so playerResult relies on currentTab to tell them apart.
                RequestSender.send(buildDiscussParams(), new SuccessOrFail());
                break;
            case R.id.question_submit:
                if (userId.equals("")) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                    break;
                }
                RequestSender.send(buildSubmitParams(1), new SuccessOrFail());
                break;
            case R.id.question_voice:
                // Recording into recordFile starts at once, and the one-second ticks begin with
                // the counter shown as 0 out of 60.
                recordPanel.setVisibility(View.VISIBLE);
                try {
                    recorder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                recordState = 1;
                scheduleTick();
                timerText.setText("0/60");
                break;
            case R.id.play_button:
                // The first press builds a player for the recorded file and later presses resume
                // the existing one. The counter restarts at zero, so the 60 second limit also
                // applies to playback.
                if (mediaPlayer == null) {
                    startPlayback();
                } else {
                    mediaPlayer.start();
                }

                recordSeconds = 0;
                recordState = 1;
                scheduleTick();

                playButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);
                break;
            case R.id.stop_button:
                playButton.setVisibility(View.VISIBLE);
                stopButton.setVisibility(View.GONE);

                recordState = 0;
                // The length is captured here, before record_close, giveup or resubmit reset
                // recordSeconds, so the upload carries the length at the moment of stopping.
                recordLength = recordSeconds;

                recorder.stop();
                pausePlayback();
                resultPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.record_close:
                recordPanel.setVisibility(View.GONE);
                recorder.stop();

                // The player is released only while it is playing, and the reference is cleared so
                // the next play press builds a new one.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                recordSeconds = 0;
                recordState = 0;
                break;
            case R.id.giveup_button:
                recordPanel.setVisibility(View.GONE);
                recorder.stop();

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                playButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);

                recordSeconds = 0;
                recordState = 0;
                break;
            case R.id.resubmit_button:
                if (userId.equals("")) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                    break;
                }
                recordPanel.setVisibility(View.GONE);
                // Sends the recorded mp3 with its length as a type 2 question; the request is
                // built from recordFile and recordLength before the counter is reset below.
                RequestSender.send(buildSubmitParams(2), new SuccessOrFail());

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                playButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);

                recordSeconds = 0;
                recordState = 0;
                break;
            case R.id.author:
                // The reply opens the teacher screen in authorResult, but only while this screen
                // is in front.
                RequestSender.send(buildAuthorParams(), new TeacherEntity());
                break;
        }
    }

    // ticks once per second; recording stops automatically at the 60 second limit
    final void scheduleTick() {
        // Each call posts message 1 one second ahead and then checks the current count. Example:
        // at recordSeconds 59 the stop branch runs, sets recordState to 0 and stores 59 as
        // recordLength.
        timerHandler.sendEmptyMessageDelayed(1, 1000L);
        if (recordSeconds == 59) {
            stopButton.performClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before setupPage sends the info request, so this screen can already
        // receive the reply when it arrives.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // A missing id leaves filmId at 0, and buildInfoParams then sends no filmid.
        filmId = intent.getIntExtra("id", 0);

        setupPage();
    }

    @Subscribe
    public void dataResult(PlayerInfoEntity event) {
        if (!isActive && playerInfo != null) return; // a player left below another one gets the same reply
        // Because of the guard, an inactive screen still takes a reply while playerInfo is null;
        // once it has info, later replies that arrive while it is in the background are ignored.
        playerInfo = event;
        SharedPreferences sharedPreferences = getSharedPreferences("setting", 0);
        // The OR keeps the shared flag true once it is set; a saved permission setting marks the
        // Wi-Fi tip as already shown.
        JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED |= sharedPreferences.getBoolean("permission", false);

        videoView.setUp(event.getFilmpath(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, new Object[] {""});
        Picasso.with(this).load(event.getSketch()).into(videoView.thumbImageView);
        videoView.setOnClickJc(new JcClickListener(this));
        // Clicking the start view right after setup begins playback without a tap.
        videoView.findViewById(R.id.start).performClick();

        filmletIdText = event.getFilmletid();

        // The four fragments are rebuilt on every info reply, including after an episode change,
        // so each one gets the new film data in its arguments.
        infoFragment = new PlayerInfoFragment();
        Bundle infoBundle = new Bundle();
        infoBundle.putSerializable("info", event);
        infoFragment.setArguments(infoBundle);

        anthologyFragment = new AnthologyFragment();
        // The comment and episode fragments both receive the film id, and only the episode
        // fragment also gets the current episode id text.
        Bundle commentBundle = new Bundle();
        commentBundle.putInt("id", filmId);
        Bundle anthologyBundle = new Bundle();
        anthologyBundle.putInt("id", filmId);
        Logger.log("--init--", "--init--" + filmletIdText);
        anthologyBundle.putString("filmletid", filmletIdText);
        anthologyFragment.setArguments(anthologyBundle);

        commentFragment = new CommentFragment();
        commentFragment.setArguments(commentBundle);

        questionFragment = new QuestionFragment();
        Bundle questionBundle = new Bundle();
        questionBundle.putInt("filmid", filmId);
        questionBundle.putInt("userid", 0);
        questionFragment.setArguments(questionBundle);

        // Clearing first keeps exactly four entries, in the same order as the tab titles, when a
        // later reply rebuilds the list.
        fragments.clear();
        fragments.add(infoFragment);
        fragments.add(anthologyFragment);
        fragments.add(commentFragment);
        fragments.add(questionFragment);

        // A new adapter and a new page listener are attached each time a reply arrives.
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(PlayerActivity.this, getSupportFragmentManager());
        viewPager.setAdapter(fragmentTabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(fragmentTabAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // After an episode pick the pager opens on the episode tab instead of the details tab.
        if (filmletId != 0) {
            viewPager.setCurrentItem(1);
        }
    }

    @Subscribe
    public void authorResult(TeacherEntity teacherEntity) {
        if (!isActive) return; // a player left below another one gets the same reply
        Intent intent = new Intent(this, TeacherActivity.class);
        intent.putExtra("teacher", teacherEntity);
        startActivity(intent);
    }

    @Subscribe
    public void scResult(PlayerScEntity event) {
        // Both conditions must hold: a result of "1" and a collect started from this screen.
        if (event.getResult().equals("1") && isCollecting) {
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void xzResult(PlayerXzEntity event) {
        if (event.getResult().equals("1")) {
            Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();

            SharedPreferences sharedPreferences = getSharedPreferences("setting", 0);
            // When no Catalog setting is saved, the folder defaults to SetActivity's external
            // storage path.
            String catalog = sharedPreferences.getString("Catalog", SetActivity.getExternalStoragePath());

            String url = playerInfo.getFilmpath();
            String imgUrl = playerInfo.getSketch();
            File downloadDir = new File(catalog + "/coursebox/");
            // The title goes straight into the file name, so the check below rejects any title
            // that resolves outside the coursebox folder, such as one containing ../ segments.
            File videoTarget = new File(catalog + "/coursebox/" + playerInfo.getTitle() + ".mp4");
            if (!isInsideDirectory(downloadDir, videoTarget)) {
                Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadManager downloadManager = DownloadManager.getInstance();
            try {
                // The millisecond timestamp names the thumbnail file and also becomes the saved
                // record's title, which links the two; with tc of 12345 the image goes to
                // coursebox/12345.png and the record's title is "12345".
                long tc = System.currentTimeMillis();
                downloadManager.startDownload(url, playerInfo.getTitle(), catalog + "/coursebox/" + playerInfo.getTitle() + ".mp4",
                        true, false, null);
                RequestParams imgParams = new RequestParams(imgUrl);
                imgParams.setAutoRename(true);
                imgParams.setSaveFilePath(catalog + "/coursebox/" + tc + ".png");
                x.http().get(imgParams, new DownloadCallback(PlayerActivity.this));
                VoidDownInfoEntity voidDownInfoEntity = new VoidDownInfoEntity();
                voidDownInfoEntity.setSketch(playerInfo.getSketch());
                voidDownInfoEntity.setTitle(String.valueOf(tc));
                voidDownInfoEntity.setUnitname(playerInfo.getUnitname());
                voidDownInfoEntity.setUsername(playerInfo.getUsername());
                // Only the database save can raise DbException here; by that point the video
                // download and the image request are already under way.
                voidDownInfoEntity.save();
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "下载失败,请检查您的财富值。", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void playerResult(SuccessOrFail event) {
        // Result 1 means success; any other value does nothing and leaves the inputs filled.
        if (event.getResult() == 1) {
            // Tab 2 maps to the comment fragment and tab 3 to the question fragment, matching the
            // order of the fragments list.
            if (currentTab == 2) {
                commentFragment.reload();
                commentInput.setText("");
                hideKeyboard();
            } else if (currentTab == 3) {
                questionFragment.reload();
                questionInput.setText("");
                hideKeyboard();
            } else if (currentTab == 1 || currentTab == 0) {
                Toast.makeText(PlayerActivity.this, "评分成功！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void shareVideo() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // The title, text and links all come from playerInfo, so the share branch calls this only
        // after the info has loaded.
        oks.setTitle(playerInfo.getTitle());
        oks.setTitleUrl(playerInfo.getShare());
        oks.setText(playerInfo.getDescript());
        oks.setUrl(playerInfo.getShare());
        oks.setComment("我分享了课盒网课程");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(playerInfo.getShare());

        // 启动分享GUI
        oks.setShareContentCustomizeCallback(new ShareCustomizer(this));
        oks.show(this);
    }

    /**
     * Compares canonical paths, which resolve . and .. segments and symbolic links, and requires
     * the target to start with the folder path plus a separator. Example: folder /sd/coursebox
     * accepts /sd/coursebox/a.mp4 but rejects /sd/coursebox2/a.mp4, which a plain prefix check
     * would let through. An IOException counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File target) {
        try {
            String dirPath = directory.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Subscribe
    public void anthologyResult(PlayerAnthEntity filmlet) {
        // An episode chosen elsewhere arrives as an event and takes the same path as a direct
        // call.
        selectFilmlet(filmlet.getFilmletid());
    }

    public void selectFilmlet(int id) {
        // Storing the id first makes the next info request carry filmletid and makes dataResult
        // open the episode tab.
        filmletId = id;
        RequestSender.send(buildInfoParams(), new PlayerInfoEntity());
    }

    protected void startPlayback() {
        // A missing or empty file means nothing was recorded, so no player is created.
        if (recordFile.exists() && recordFile.length() != 0) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(recordFile.getPath());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Preparation runs asynchronously, and the listeners set after it handle the
                // prepared, completed and error callbacks. An exception from setting the source
                // ends in the catch with a failure toast.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new PreparedListener(this));
                mediaPlayer.setOnCompletionListener(new CompletionListener(this));
                mediaPlayer.setOnErrorListener(new ErrorListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    protected void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    protected void restartPlayback() {
        // While playing, the same player jumps back to the start; otherwise a fresh player is
        // built from the file.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
            Toast.makeText(this, "重新播放", Toast.LENGTH_SHORT).show();
        } else {
            startPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (JCMediaManager.instance().mediaPlayer != null) {
                // Only an inline video is paused here; a full-screen one keeps playing.
                if (JCMediaManager.instance().mediaPlayer.isPlaying() && !videoView.getFull()) {
                    videoView.startButton.performClick();
                    resumeFlag = 0;
                }
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        // From here until onResume, the subscribers and the tilt handler treat this screen as in
        // the background.
        isActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeFlag == 0) {
            // The half-second delay runs ResumeRunnable after the screen is back in front.
            new Handler().postDelayed(new ResumeRunnable(this), 500L);
        }
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    // switches to full screen when the device is tilted sideways
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Readings are truncated to whole numbers, so 5.9 becomes 5 and counts as sideways,
            // while -4.9 becomes -4 and counts as upright.
            int x = (int) event.values[SensorManager.DATA_X];
            int y = (int) event.values[SensorManager.DATA_Y];

            // This fires only when the video is not already full screen, the latch is open and the
            // screen is in front; closing the latch stops repeated clicks while the device stays
            // tilted.
            if ((x <= -5 || x >= 5) && !videoView.getFull() && sensorReady && isActive) {
                videoView.findViewById(R.id.fullscreen).performClick();
                Logger.log("--init--", "横屏");
                sensorReady = false;
            }

            // The latch reopens once the reading is back inside the band, so the next tilt can
            // trigger full screen again.
            if (-5 < x && x < 5) {
                sensorReady = true;
            }
        }
    }

    // detects the soft keyboard opening or closing from the root view's height change
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both zero checks skip the first layout pass. Example with a 640 threshold: a bottom
        // dropping from 1800 to 1000 is a shrink of 800 and counts as the keyboard opening, and
        // growing back by more than 640 counts as it closing. Smaller changes leave everything as
        // it is.
        if (oldBottom != 0 && bottom != 0
                && (oldBottom - bottom) > keyboardThreshold) {
            // While the keyboard is up, both submit labels turn blue and the expand panel is
            // hidden.
            commentSubmit.setTextColor(Color.argb(0xff, 0x40, 0xa9, 0xff));
            questionSubmit.setTextColor(Color.argb(0xff, 0x40, 0xa9, 0xff));
            expandPanel.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0
                && (bottom - oldBottom) > keyboardThreshold) {
            commentSubmit.setTextColor(Color.BLACK);
            questionSubmit.setTextColor(Color.BLACK);
        }
    }

    private void hideKeyboard() {
        if ((getWindow().getAttributes().softInputMode) !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Hiding needs a focused view's window token, so nothing happens when no view has
            // focus.
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        // Sensor, recorder, timer queue and audio player are all stopped before the activity is
        // torn down, and the recording file is deleted last, once nothing can still read or write
        // it.
        sensorManager.unregisterListener(this);
        recorder.stop();
        timerHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        recordFile.delete();
    }
}
