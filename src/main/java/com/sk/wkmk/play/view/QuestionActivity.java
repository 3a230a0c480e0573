/*
 * Shows one question with its paged answers, and lets a logged-in user answer by text or by a
 * recorded MP3. onCreate binds the views, then initData reads the question id from the intent and
 * the user id from the "user" preferences and requests page 1 with 100410. Text answers and voice
 * answers both post 100412. For a voice answer, the recording is first uploaded to a file server,
 * and the returned path is then posted. Each successful post resets pageNo to 1 and reloads the
 * list. The back button and the back key both return the current answer count as the "num" result.
 */
package com.sk.wkmk.play.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sk.wkmk.R;
import com.sk.wkmk.api.ApiClient;
import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.api.ResponseMapper;
import com.sk.wkmk.api.ServiceClient;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.play.adapter.QuestionAnswerAdapter;
import com.sk.wkmk.play.bean.QuestionInfoListEntity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnPreparedListener so that each MediaPlayer created for the question clip starts
 * itself once prepareAsync finishes.
 */
public class QuestionActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.wtWz)
    TextView wtWz;
    @BindView(R.id.wtYy)
    TextView wtYy;
    @BindView(R.id.tx)
    CircleImageView tx;
    @BindView(R.id.zz)
    TextView zz;
    @BindView(R.id.sj)
    TextView sj;
    @BindView(R.id.hd)
    TextView hd;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.spearorwrite)
    ImageView spearorwrite;
    @BindView(R.id.questionwrite)
    EditText questionwrite;
    @BindView(R.id.questionspeak)
    TextView questionspeak;
    @BindView(R.id.sendQuestion)
    TextView sendQuestion;
    /**
     * onPause and the popup's dismiss listener both call stop() on this when it is non-null. Only
     * onPause also clears it.
     */
    com.czt.mp3recorder.MP3Recorder recorder;

    /**
     * Read from the "questionid" extra, defaulting to 0, and sent with every list and answer
     * request.
     */
    private int questionId;
    /**
     * Recreated on each showRecordPopup call; the popup's own buttons dismiss it through this
     * field.
     */
    PopupWindow popupWindow;
    /**
     * Points at the title view of the most recently shown record popup and is reassigned each time
     * a popup opens.
     */
    TextView titleView;
    /**
     * Sent as the file type in submitSpeakQuestion; this class only reads it.
     */
    int fileType;
    /**
     * Plays the question's own voice clip. A tap on wtYy replaces it, onPause releases it only
     * while it plays, and onDestroy always releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * An empty string means no logged-in user, and onClick then refuses recording and sending.
     */
    private String userId;

    private InputMethodManager inputMethodManager;
    QuestionAnswerAdapter questionAdapter;

    /**
     * 1-based page of answers; reset to 1 after a successful post so the list reloads from the
     * top.
     */
    int pageNo = 1;
    /**
     * Set true when a page request starts; while it is true, the scroll listener starts no further
     * load.
     */
    boolean requesting;
    /**
     * Only written and read inside onScrollStateChanged.
     */
    int lastScrollState = 0;

    /**
     * Created with no Looper argument while the activity is constructed, so it posts to the main
     * thread's queue.
     */
    Handler handler = new Handler();
    Runnable delayRunnable = new TimerRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // Must run after setContentView so the bound fields resolve against the inflated layout;
        // initData uses listView right after.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        questionId = getIntent().getIntExtra("questionid", 0);
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing "userid" reads as empty, which later blocks answering.
        userId = sp.getString("userid", "");
        // Page 1 is requested before the listeners are attached; its reply arrives later on the
        // main thread.
        loadQuestions();
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                lastScrollState = scrollState;
                // Fetches the next page only when scrolling comes to rest with the last row
                // visible and no page is loading. Each such stop raises pageNo by one.
                if (lastScrollState == SCROLL_STATE_IDLE && view.getAdapter() != null) {
                    if (view.getLastVisiblePosition() == view.getAdapter().getCount() - 1 && !requesting) {
                        pageNo++;
                        loadQuestions();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // A tap on a voice answer plays it.
        listView.setOnItemClickListener(new QuestionItemClickListener2(this));
    }

    //加载问题列表的方法
    final void loadQuestions() {
        // Set before the request starts so that a scroll stop during the call cannot start a
        // second page load.
        requesting = true;
        // Request 100410 runs on the io scheduler. Results are observed on the main thread because
        // onNext touches views. The reply is the question itself (the header) with its answers.
        ApiClient.getInstance().getService().post("100410", RequestBuilder.buildQuestionPageRequest(questionId, pageNo))
                .map(new QuestionListParser(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuestionListSubscriber2(this, this));
    }

    /**
     * Fills the header from the question entity. Type "1" shows the text content, and any other
     * type shows the voice row with its timelength and a trailing apostrophe, so a timelength of
     * 12 shows 12'.
     */
    final void showQuestion(QuestionInfoListEntity questionInfoListEntity) {
        if (questionInfoListEntity.getType().equals("1")) {
            wtWz.setVisibility(View.VISIBLE);
            wtYy.setVisibility(View.GONE);
            wtWz.setText(questionInfoListEntity.getContent());
        } else {
            wtWz.setVisibility(View.GONE);
            wtYy.setVisibility(View.VISIBLE);
            wtYy.setText(questionInfoListEntity.getTimelength() + "'");
        }
        // An empty photo URL keeps the layout's avatar; a failed load shows teacher_loading.
        if (!"".equals(questionInfoListEntity.getUserphoto())) {
            Picasso.with(this)
                    .load(questionInfoListEntity.getUserphoto())
                    .placeholder(R.mipmap.teacher_loading)
                    .error(R.mipmap.teacher_loading)
                    .into(tx);
        }
        zz.setText(questionInfoListEntity.getUsername());
        sj.setText(questionInfoListEntity.getCreatedate());
        // Kept as a string because it is returned as the "num" extra on exit; a count of 3 shows
        // "3人回答".
        answerCount = String.valueOf(questionInfoListEntity.getAnswercount());
        hd.setText(String.valueOf(answerCount + "人回答"));
        // Only type "2" replaces mp3Url, so for any other type it keeps its previous value, which
        // starts out empty.
        if ("2".equals(questionInfoListEntity.getType())) {
            mp3Url = questionInfoListEntity.getMp3path();
        }
    }

    //点击控件的响应事件
    @OnClick({R.id.back, R.id.wtYy, R.id.spearorwrite, R.id.sendQuestion})
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns the answer count to the caller as "num", just as onKeyDown does for the back
            // key.
            case R.id.back:
                Intent intent = getIntent();
                intent.putExtra("num", answerCount);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.wtYy:
                // Any earlier player is stopped and released first, so only one clip plays at a
                // time and none is left holding resources.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(mp3Url);
                    // Preparation is asynchronous; when it completes, onPrepared starts playback.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(this);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(QuestionActivity.this, "找不到播放资源", Toast.LENGTH_SHORT).show();
                }
                break;
            // Recording needs a login; the keyboard is hidden first so it does not cover the
            // popup.
            case R.id.spearorwrite:
                hideKeyboard();
                if ("".equals(userId)) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                } else {
                    showRecordPopup();
                }
                break;
            case R.id.sendQuestion:
                hideKeyboard();
                if ("".equals(userId)) {
                    Toast.makeText(this, "请您先登录！", Toast.LENGTH_SHORT).show();
                } else {
                    // Whitespace-only text is rejected, and submitQuestion sends the trimmed text.
                    if (!"".equals(questionwrite.getText().toString().trim())) {
                        submitQuestion();
                    } else {
                        Toast.makeText(QuestionActivity.this, "写点东西再提交吧", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //当点击语音按钮出现的弹出框的布局
    private void showRecordPopup() {
        // Builds a fresh bottom popup on every call, with its own target file. The
        // send-confirmation row starts invisible, and the record button's listener gets the
        // button, the file and that row. Yes uploads the recording, No hides the row again, and
        // the close icon only dismisses.
        View recordView = View.inflate(this, R.layout.fragment_video_question_popwindow, null);
        ImageView imageView = ButterKnife.findById(recordView, R.id.close);
        titleView = ButterKnife.findById(recordView, R.id.title);
        final View question = ButterKnife.findById(recordView, R.id.sendQuestionSpeak);
        TextView sendY = ButterKnife.findById(recordView, R.id.sendQuestionSpeakY);
        TextView sendN = ButterKnife.findById(recordView, R.id.sendQuestionSpeakN);
        ImageView record = ButterKnife.findById(recordView, R.id.record);
        question.setVisibility(View.INVISIBLE);
        // The random UUID name gives each popup its own file under external storage, so an earlier
        // recording is not overwritten.
        final File mp3File = new File(Environment.getExternalStorageDirectory(), UUID.randomUUID().toString() + ".mp3");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sendY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs the dismiss listener, which stops any active recorder, and then
                // the recording is uploaded.
                popupWindow.dismiss();
                uploadRecording();
            }
        });
        sendN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.setVisibility(View.INVISIBLE);
            }
        });
        record.setOnClickListener(new RecordToggleClickListener2(this, mp3File, record, question));
        // measure(0, 0) uses UNSPECIFIED specs, so the popup takes the layout's natural height
        // while its width fills the screen.
        recordView.measure(0, 0);
        int popupHeight = recordView.getMeasuredHeight();
        popupWindow = new PopupWindow(recordView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        // Runs however the popup closes, including the outside touches enabled below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (recorder != null) {
                    recorder.stop();
                }
            }
        });
        popupWindow.setFocusable(true);
        // A background drawable must be set for outside-touch dismissal to work on older Android
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Translucent);
        popupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
    }

    //手动隐藏软键盘
    private void hideKeyboard() {
        // Skips the call when the window asks for a hidden keyboard or no view has focus, since
        // the hide call needs a focused view's window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //提交文字评论
    private void submitQuestion() {
        // Uses the same request code as voice answers, which pass 2 where this passes 1. On
        // success the input is cleared and the list reloads from page 1.
        ApiClient.getInstance().getService()
                .post("100412", RequestBuilder
                        .buildQuestionCommentRequest(userId
                                , questionId
                                , questionwrite.getText().toString().trim()
                                , 1))
                .map(new ResponseMapper<>(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<String>(QuestionActivity.this) {
                    @Override
                    public void onNext(String s) {
                        Toast.makeText(QuestionActivity.this, "操作成功！", Toast.LENGTH_SHORT).show();
                        questionwrite.setText("");
                        pageNo = 1;
                        loadQuestions();
                    }
                });
    }

    //提交语音评论
    final void submitSpeakQuestion(String path, String filedescribe) {
        // Called with the path that uploadRecording receives and an empty description. Unlike
        // submitQuestion, it clears no input before reloading page 1.
        ApiClient.getInstance().getService()
                .post("100412", RequestBuilder
                        .buildQuestionUploadRequest(userId
                                , questionId
                                , 2
                                , fileType
                                , path
                                , filedescribe))
                .map(new ResponseMapper<>(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<String>(QuestionActivity.this) {
                    @Override
                    public void onNext(String s) {
                        Toast.makeText(QuestionActivity.this, "操作成功！", Toast.LENGTH_SHORT).show();
                        pageNo = 1;
                        loadQuestions();
                    }
                });
    }

    //上传语音到文件服务器的方法
    String filePath;
    /**
     * Uploads the file at filePath to the server whose base URL is stored as "fileurl" in the
     * "user" preferences, then passes the returned string to submitSpeakQuestion. filePath must be
     * non-null here, since new File(null) throws NullPointerException.
     */
    final void uploadRecording() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String url = sharedPreferences.getString("fileurl", "");
        File file = new File(filePath);
        ServiceClient.create2(url)
                .getService()
                .upload(RequestBuilder.buildMp3UploadBody(file))
                .map(new ResponseMapper<>(String.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<String>(QuestionActivity.this) {
                    @Override
                    public void onNext(String s) {
                        submitSpeakQuestion(s, "");
                    }
                });
    }

    @Override
    protected void onPause() {
        // A player that is not playing is left for onDestroy to release.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Stops recording when the screen leaves the foreground and drops the reference.
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases whatever player remains, whether it is playing or not.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
    /**
     * Null until showQuestion runs, so leaving before the first reply returns a null "num" extra.
     */
    private String answerCount;
    /**
     * Handles only back-key presses, returning the answer count the same way the back button does;
     * every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            consumed = true;
            Intent intent = getIntent();
            intent.putExtra("num", answerCount);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * Starts the player that finished preparing, as passed in mp.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
    /**
     * Empty until a type "2" question is shown; a tap on wtYy plays from this URL.
     */
    private String mp3Url = "";
}
