/*
 * Shows one question with its list of answers and lets a logged-in user answer with text or with a
 * recorded MP3 of up to about a minute. initData loads the question through RequestSender, and
 * dataResult receives the QuestionInfoListEntity and fills in the header and the adapter. Answers
 * go out through buildAnswerRequest, and a SuccessOrFail result with value 1 clears the input and
 * reloads the question. Recording and playback share one temp file, one MediaPlayer and one timer
 * Handler. The fields seconds and recordState tie the clicks in onClickBottom to the timer ticks,
 * and the timer keeps running only while recordState is 1 at the moment each tick is scheduled.
 */
package com.sk.wkmk.resources.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.czt.mp3recorder.MP3Recorder;
import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.player.entity.SuccessOrFail;
import com.sk.wkmk.resources.adapter.QuestionAdapter;
import com.sk.wkmk.resources.entity.QuestionInfoEntity;
import com.sk.wkmk.resources.entity.QuestionInfoListEntity;
import com.sk.wkmk.util.ParamEncoder;
import com.sk.wkmk.util.RequestSender;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_resources_question)
public class QuestionActivity extends BaseActivity implements View.OnLayoutChangeListener {

    @ViewInject(R.id.pullListView) ListView questionList;
    @ViewInject(R.id.content) private TextView contentText;
    @ViewInject(R.id.tv_play_count) private TextView timeText;
    @ViewInject(R.id.iv_author_avatar) private CircleImageView avatar;
    @ViewInject(R.id.play_button) ImageView playButton;
    @ViewInject(R.id.stop_button) ImageView stopButton;
    @ViewInject(R.id.author_name) private TextView nameText;
    @ViewInject(R.id.post_date) private TextView dateText;
    @ViewInject(R.id.record_panel) private View recordPanel;
    @ViewInject(R.id.pc_count) private TextView answerCountText;
    @ViewInject(R.id.expand_icon) private ImageView expandIcon;
    @ViewInject(R.id.root) private View rootLayout;
    @ViewInject(R.id.send_layout) private TextView titleText;
    @ViewInject(R.id.edit_panel) private View bottomPanel;
    @ViewInject(R.id.audio_result) private View resultPanel;
    @ViewInject(R.id.answer_content) private EditText answerEdit;
    @ViewInject(R.id.tv_timer) TextView timerText;
    private int questionId;
    private String userId;

    /**
     * type 1 builds a text answer taken from the edit box. Any other type builds an audio answer
     * with empty content, the recorded timeLength and the MP3 file attached.
     */
    private RequestParams buildAnswerRequest(int type) {
        RequestParams params = new RequestParams("http://www.app.example/api/app/appService.action");
        String module = "100209";
        params.addBodyParameter("module", module);
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("userid", userId);
            paramsJson.put("questionid", questionId);
            paramsJson.put("type", type);
            if (type == 1) {
                paramsJson.put("content", answerEdit.getText());
            } else {
                paramsJson.put("content", "");
                paramsJson.put("timelength", timeLength);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every "+" in the JSON text is replaced before encoding, e.g. an answer "1+1" is sent as
        // "1%2B1".
        String code = ParamEncoder.encode(paramsJson.toString().replace("+", "%2B"));
        params.addBodyParameter("params", code);
        // Audio answers switch the request to multipart so audioFile can travel as the "mp3file"
        // part next to the encoded params.
        if (type != 1) {
            params.setMultipart(true);
            params.addBodyParameter("mp3file", audioFile);
        }
        return params;
    }

    private QuestionAdapter adapter;
    /**
     * Despite the name, it holds one third of the display height, the threshold onLayoutChange
     * uses to detect the keyboard.
     */
    private int halfScreenHeight;
    /**
     * Writes into audioFile, so each new recording overwrites the previous one in the same file.
     */
    private MP3Recorder recorder;
    private File audioFile;
    /**
     * Null whenever no playback object exists. The play button uses that to decide between
     * creating a player from the file and resuming an existing one.
     */
    MediaPlayer mediaPlayer;

    private void initData() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // An empty userid means nobody is logged in, and both answer paths in onClickBottom check
        // for that.
        userId = preferences.getString("userid", "");
        questionId = getIntent().getIntExtra("questionid", 0);
        RequestSender.submit(buildQuestionRequest(), new QuestionInfoListEntity());
        rootLayout.addOnLayoutChangeListener(this);
        // For example, a display height of 1920 gives a threshold of 640 pixels.
        halfScreenHeight = this.getWindowManager().getDefaultDisplay().getHeight() / 3;
        File path = new File(getFilesDir().getAbsolutePath());
        path.mkdirs();
        try {
            // A single temp file in the app's files directory is reused for every recording on
            // this screen and deleted in onDestroy. A failure to create it is only printed.
            audioFile = File.createTempFile("recording", ".mp3", path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        recorder = new MP3Recorder(audioFile);
        // The adapter is built over the same questions list that the item click reads its image
        // URL from.
        adapter = new QuestionAdapter(questions, this);
        questionList.setAdapter(adapter);
        questionList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The tap only shows an informational dialog. Both buttons just close it.
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(QuestionActivity.this);
                builder.setMessage("播放次数有关后台一个配置表，目前写死的，以后在优化...谢谢：）")
                        .setTitle("提示")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
        questionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This needs questionInfo, which dataResult sets, so it relies on a reply having
                // arrived before any row is tapped.
                questionInfo.setSelectedIndex(position);
                adapter.updateData(questionInfo);
                Intent intent = new Intent(QuestionActivity.this, ShowPictureActivity.class);
                // Opens the tapped item's full image in ShowPictureActivity through the "url"
                // extra.
                intent.putExtra("url", questions.get(position).getFullimgurl());
                startActivity(intent);
            }
        });
    }

    private void hideKeyboard() {
        // Does nothing when the window's soft input state is already hidden or no view has focus,
        // because hiding needs the focused view's window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sends pageNum and questionId as encoded JSON. pageNum is 0 in every shown path.
     */
    final RequestParams buildQuestionRequest() {
        RequestParams params = new RequestParams("http://www.app.example/api/app/appService.action");
        String module = "100207";
        params.addBodyParameter("module", module);
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("pagenum", pageNum);
            paramsJson.put("questionid", questionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String code = ParamEncoder.encode(paramsJson.toString());
        params.addBodyParameter("params", code);
        return params;
    }

    private void reloadQuestions() {
        // Resets to the first page so that the setData call in dataResult receives 0.
        pageNum = 0;
        Logger.log("--sendQuestion--", "修改回答问题");
        RequestSender.submit(buildQuestionRequest(), new QuestionInfoListEntity());
    }

    int pageNum = 0;
    private List<QuestionInfoEntity> questions = new ArrayList<>();
    QuestionInfoListEntity questionInfo;

    @Subscribe
    public void dataResult(QuestionInfoListEntity questionInfoEntity) {
        // The page number passed along is the one that was current when this reply is handled.
        adapter.setData(questionInfoEntity.getQuestions(), pageNum);
        questionInfo = questionInfoEntity;
        // A question of type "1" shows its text. Any other type hides the text and shows its time
        // length number in timeText instead.
        if (questionInfoEntity.getType().equals("1")) {
            contentText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            contentText.setText(questionInfoEntity.getContent());
        } else {
            contentText.setVisibility(View.GONE);
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(String.valueOf(questionInfoEntity.getTimelength()));
        }
        // Picasso shows a placeholder while the photo loads and a different image if loading
        // fails.
        Picasso.with(this).load(questionInfoEntity.getUserphoto()).placeholder(R.mipmap.ic_def_square).error(R.mipmap.teacher_loading).into(avatar);
        nameText.setText(questionInfoEntity.getUsername());
        dateText.setText(questionInfoEntity.getCreatedate());
        answerCountText.setText(String.valueOf(questionInfoEntity.getAnswercount()) + "人回答");
    }

    /**
     * One xUtils click handler for the whole answer panel. The recording controls move between
     * these states through recorder, mediaPlayer, seconds and recordState.
     */
    @Event({R.id.audio_panel, R.id.expand_icon, R.id.commit_layout, R.id.delete_button, R.id.send_layout, R.id.play_button, R.id.stop_button, R.id.finish_button, R.id.top_back_layout})
    private void onClickBottom(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.expand_icon:
                // Toggles the bottom edit panel and swaps the expand/reduce icon to match.
                if (bottomPanel.getVisibility() == View.GONE) {
                    expandIcon.setImageResource(R.mipmap.reduce);
                    bottomPanel.setVisibility(View.VISIBLE);
                } else {
                    expandIcon.setImageResource(R.mipmap.expand);
                    bottomPanel.setVisibility(View.GONE);
                }
                break;
            case R.id.send_layout:
                Logger.log("--sendQuestion--", "点击发送");
                // Without a stored userid only a login toast is shown and nothing is sent.
                if (userId.equals("")) {
                    Toast.makeText(QuestionActivity.this, "请您先登录！", Toast.LENGTH_SHORT).show();
                } else {
                    RequestParams params = buildAnswerRequest(1);
                    RequestSender.submit(params, new SuccessOrFail());
                }
                break;
            case R.id.commit_layout:
                if (userId.equals("")) {
                    Toast.makeText(QuestionActivity.this, "请您先登录！", Toast.LENGTH_SHORT).show();
                } else {
                    recordPanel.setVisibility(View.GONE);
                    // The audio answer uses whatever the last stop click stored in timeLength.
                    RequestParams params = buildAnswerRequest(2);
                    RequestSender.submit(params, new SuccessOrFail());

                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    playButton.setVisibility(View.GONE);
                    stopButton.setVisibility(View.VISIBLE);
                    // Setting recordState to 0 does not remove a tick that is already queued: that
                    // tick still runs once, schedules a message with what 0, and the loop ends
                    // there.
                    seconds = 0;
                    recordState = 0;
                }
                break;
            case R.id.audio_panel:  //打开语音回复窗口
                recordPanel.setVisibility(View.VISIBLE);
                try {
                    // A failed start is only printed, and the panel and timer still run.
                    recorder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Releasing any old player forces the next play click to build a fresh one from
                // the new recording instead of resuming stale audio.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // seconds is not reset here, so counting continues from its current value, which
                // commit, delete, finish and play all set back to 0.
                recordState = 1;
                scheduleTimer();
                timerText.setText("0/60");
                break;
            case R.id.play_button:
                // With no player, playAudio creates one from the recorded file. Otherwise the
                // paused player resumes. Either way the timer restarts from 0 to count playback.
                if (mediaPlayer == null)
                    playAudio(audioFile);
                else
                    mediaPlayer.start();
                playButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);
                seconds = 0;
                recordState = 1;
                scheduleTimer();
                break;
            case R.id.stop_button:
                playButton.setVisibility(View.VISIBLE);
                stopButton.setVisibility(View.GONE);
                // The same button ends both recording and playback, so both are stopped here.
                recorder.stop();
                pausePlayback();
                // A missing player means this stop ended a recording, so the elapsed ticks become
                // the answer length, e.g. stopping after 12 ticks stores 12.
                if (mediaPlayer == null)
                    timeLength = seconds;
                recordState = 0;
                resultPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.delete_button:
                recorder.stop();
                // Removing every pending message stops the timer at once, unlike setting
                // recordState alone.
                timerHandler.removeCallbacksAndMessages(null);
                recordPanel.setVisibility(View.GONE);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                playButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);
                seconds = 0;
                recordState = 0;
                break;
            case R.id.finish_button:
                recordPanel.setVisibility(View.GONE);
                // Only a player that is still playing is released. A paused one is kept.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                seconds = 0;
                recordState = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Posts the next tick with what set to the current recordState, so a 0 queued here ends the
     * loop when it arrives. The 59 check caps a recording: at seconds 59 a tick with what 1 is
     * already queued, stop sets timeLength to 59, and that last tick then shows "60/60" and queues
     * what 0.
     */
    final void scheduleTimer() {
        timerHandler.sendEmptyMessageDelayed(recordState, 1000);
        if (seconds == 59) {
            stopButton.performClick();
        }
    }

    /**
     * Counts one-second ticks of the current recording or playback.
     */
    int seconds = 0;
    /**
     * 1 keeps the timer ticking and 0 lets it end after the tick that is already queued.
     */
    int recordState = 0;
    /**
     * The recorded length sent with an audio answer.
     */
    private int timeLength = 0;
    /**
     * Created with the default constructor while the activity is being built, so its messages run
     * on the main thread and may update timerText.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message scheduled while recordState was 0 ends the loop without counting.
            if (msg.what == 0)
                return;
            seconds++;
            timerText.setText(String.valueOf(seconds) + "/60");
            scheduleTimer();
        }
    };

    protected void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    protected void playAudio(final File file) {
        Logger.log("--play--", "" + file.exists() + ":" + (file.length() != 0L));
        // An empty file, for example one where recording never started, is reported as missing
        // rather than played.
        if (file.exists() && file.length() != 0L) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(file.getPath());
                mediaPlayer.setAudioStreamType(3);
                // Preparation is asynchronous, and playback starts only in onPrepared.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // At the natural end the buttons go back to play and the timer stops after
                        // its next tick. The player is kept, so the next play click resumes it.
                        recordState = 0;
                        playButton.setVisibility(View.VISIBLE);
                        stopButton.setVisibility(View.GONE);
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Logger.log("--play--", "error:" + file.getPath());
                        // Returning false makes MediaPlayer go on to call the completion listener,
                        // which resets the buttons.
                        return false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    protected void playOrRestart(File file) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // A clip that is already playing rewinds to the start instead of creating a second
            // player.
            mediaPlayer.seekTo(0);
            Toast.makeText(this, "重新播放", Toast.LENGTH_SHORT).show();
        } else {
            playAudio(file);
        }
    }

    @Subscribe
    public void playerResult(SuccessOrFail saveProResult) {
        // Text and audio answers both report here. Only result 1 clears the input, hides the
        // keyboard and reloads the first page.
        if (saveProResult.getResult() == 1) {
            answerEdit.setText("");
            hideKeyboard();
            reloadQuestions();
        }
    }

    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initData sends the first request, so its reply cannot be missed.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        recorder.stop();
        // Pending ticks are dropped so none of them touches the views after destroy.
        timerHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the temp recording created in initData.
        audioFile.delete();
    }

    /**
     * The zero checks skip layouts where either position is not yet known. For example, with a
     * threshold of 640, bottom moving from 1800 to 1000 is a shrink of 800 and counts as the
     * keyboard opening.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The layout shrinking or growing by more than a third of the screen means the soft keyboard opened or closed
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > halfScreenHeight) {
            // While the keyboard is open, the title is highlighted and the bottom panel is hidden
            // to make room.
            titleText.setTextColor(Color.argb(255, 64, 169, 255));
            bottomPanel.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > halfScreenHeight) {
            titleText.setTextColor(Color.BLACK);
        }
    }
}
