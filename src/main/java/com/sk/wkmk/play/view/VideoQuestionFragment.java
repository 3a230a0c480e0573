/*
 * Lists the viewer questions for one film and lets a logged-in user post either a typed question
 * or a recorded MP3 voice question. After the view is bound, setupList reads the film and user ids
 * from the arguments and loads the first page. All network calls run on the io scheduler and
 * deliver results on the main thread to helper mapper and subscriber classes that receive this
 * fragment. For voice, the user pauses the video and grants permissions, showRecordPopup hosts the
 * recording controls, uploadRecord sends the MP3, and submitRecording posts the uploaded file's
 * name and URL. Package-visible fields such as pageNo, requesting, recorder, recordPath, replyType
 * and itemPosition are shared with those helpers.
 */
package com.sk.wkmk.play.view;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.sk.wkmk.api.RequestBuilder;
import com.sk.wkmk.api.ServiceClient;
import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.play.PlayVideoActivity;
import com.sk.wkmk.play.adapter.VideoQuestionAdapter;

import java.io.File;

public class VideoQuestionFragment extends Fragment {

    @BindView(R.id.spearorwrite)
    ImageView spearorwrite;
    @BindView(R.id.questionwrite)
    EditText questionwrite;
    @BindView(R.id.questionspeak)
    TextView questionspeak;
    @BindView(R.id.sendQuestion)
    TextView sendQuestion;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * Read from the fragment arguments in setupList; an empty userId means nobody is logged in.
     */
    private int filmId;
    private String userId;
    /**
     * Page to request next, starting at 1; requesting is set true while a page request is in
     * flight.
     */
    int pageNo = 1;
    boolean requesting;
    private InputMethodManager inputMethodManager;
    //语音输入
    TextView popupTitle;
    /**
     * Handler and counter back timerTask, the recording timer run by the helper classes.
     */
    Handler handler = new Handler();
    //定时器
    int counter = 0;
    Runnable timerTask = new QuestionTimerTask(this);
    private com.yanzhenjie.permission.RationaleListener recordPermissionListener = new PermissionDeniedListener(this);
    private com.yanzhenjie.permission.PermissionListener permissionDenyListener = new VideoQuestionPermissionListener(this);
    /**
     * Active MP3 recorder, if any; onPause stops and clears it.
     */
    com.czt.mp3recorder.MP3Recorder recorder;
    PopupWindow recordPopup;
    String recordPath;
    VideoQuestionAdapter adapter;
    /**
     * Sent with a voice submission as part of the upload request.
     */
    int replyType;
    /**
     * Position of the tapped list item, used when a result returns to update that item's answer
     * count.
     */
    int itemPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_question, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    private void setupList() {
        // getArguments() must be non-null here; missing keys fall back to 0 and "".
        filmId = getArguments().getInt("filmid", 0);
        userId = getArguments().getString("userid", "");
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        listView.setOnScrollListener(new QuestionScrollListener(this));
        listView.setOnItemClickListener(new QuestionItemClickListener(this));
        // The empty TextView is shown whenever the adapter has no rows.
        listView.setEmptyView(empty);
        loadQuestions();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 9001, the "num" extra is parsed with Integer.decode, so "12" and "0xC" both
        // give 12. A missing or non-numeric extra throws.
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            adapter.getQuestion(itemPosition).setAnswercount(Integer.decode(data.getStringExtra("num")));
            adapter.notifyDataSetChanged();
        }
    }

    final void loadQuestions() {
        // Set before the request starts so the scroll listener can tell a page load is pending.
        requesting = true;
        ApiClient.getInstance().getService()
                .request("100409",
                        RequestBuilder.buildFilmPageRequest("", filmId, pageNo))
                .map(new QuestionListMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QuestionListSubscriber(this, getActivity()));
    }

    @OnClick({R.id.spearorwrite, R.id.sendQuestion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendQuestion: {
                hideKeyboard();
                // The login check comes first, so a logged-out user gets the login prompt even
                // with text typed.
                if ("".equals(userId)) {
                    Toast.makeText(getActivity(), "请您先登录！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is trimmed, so a question of only spaces counts as empty and is not
                // sent.
                if (!"".equals(questionwrite.getText().toString().trim()))
                    submitText();
                else Toast.makeText(getActivity(), "写点东西再提交吧", Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.spearorwrite: {
                hideKeyboard();
                try {
                    // If the video is playing, clicking the player's start button toggles it to
                    // paused before recording begins. isPlaying can throw IllegalStateException
                    // when the player is in a bad state; the catch lets the flow continue.
                    MediaPlayer mediaPlayer = fm.jiecao.jcvideoplayer_lib.JCMediaManager.instance().mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        ((PlayVideoActivity) getActivity()).videoplayer.startButton.performClick();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // Storage and microphone permissions are requested under code 200; the rationale
                // and callback listeners handle what follows.
                if (!"".equals(userId))
                    com.yanzhenjie.permission.AndPermission
                            .with(getActivity())
                            .requestCode(200)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO)
                            .rationale(recordPermissionListener).callback(permissionDenyListener)
                            .start();
                else Toast.makeText(getActivity(), "请您先登录！", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    //提交文字
    private void submitText() {
        // Uses the same "100411" request as voice, but with content type 1 for text, where
        // submitRecording sends type 2.
        ApiClient.getInstance().getService()
                .request("100411",
                        RequestBuilder.buildFilmCommentRequest(userId, filmId, questionwrite.getText().toString().trim(), 1))
                .map(new VideoQuestionSuccessParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VideoQuestionSubmitSubscriber(this, getActivity()));
    }

    //提交语音
    final void submitRecording(String filename, String fileurl) {
        ApiClient.getInstance().getService()
                .request("100411",
                        RequestBuilder.buildFilmUploadRequest(userId, filmId, 2, replyType, filename, fileurl))
                .map(new QuestionResultMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QuestionResultSubscriber(this, getActivity()));
    }

    //上传录音文件
    final void uploadRecord() {
        //mp3文件发送
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The upload endpoint comes from the "user" preferences and defaults to "".
        final String fileurl = sp.getString("fileurl", "");
        // recordPath must already be set by the recording flow; a null path makes the File
        // constructor throw.
        File file = new File(recordPath);
        if (file != null)
            Logger.logError(11111, "file---" + file.length() + "====" + "fileurl---" + fileurl);
        // Builds a client against the stored upload URL and posts the MP3 as the request body.
        ServiceClient.create2(fileurl)
                .getService()
                .upload(RequestBuilder.buildMp3UploadBody(file))
                .map(new QuestionUploadMapper(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QuestionUploadSubscriber(this, getActivity()));
    }

    //显示录音弹窗
    final void showRecordPopup() {

        //窗口相关控件
        View view = View.inflate(getActivity(), R.layout.fragment_video_question_popwindow, null);
        ImageView pop = ButterKnife.findById(view, R.id.close);
        popupTitle = ButterKnife.findById(view, R.id.title);
        View sV = ButterKnife.findById(view, R.id.sendQuestionSpeak);//需隐藏
        TextView yV = ButterKnife.findById(view, R.id.sendQuestionSpeakY);
        TextView nV = ButterKnife.findById(view, R.id.sendQuestionSpeakN);
        ImageView rec = ButterKnife.findById(view, R.id.record);
        // The send control starts invisible and is passed to the start and toggle listeners, which
        // decide when to show it.
        sV.setVisibility(View.INVISIBLE);

        //创建存放录音文件的目录
        File rootDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zjwk/");
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        // The file name is fixed, so each new recording overwrites the previous one in the same
        // directory.
        File speexFile = new File(rootDir, "record.mp3");

        //关闭
        pop.setOnClickListener(new QuestionDismissClickListener(this));
        //确定点击事件
        yV.setOnClickListener(new QuestionConfirmClickListener(this));
        nV.setOnClickListener(new RecordStartClickListener(this, sV));

        //开始(暂停)录音
        rec.setOnClickListener(new RecordToggleClickListener(this, speexFile, rec, sV));

        //加载视图
        view.measure(0, 0);
        int measuredHeight = view.getMeasuredHeight();
        recordPopup = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, measuredHeight);
        recordPopup.setOnDismissListener(new RecorderPopupDismissListener(this));
        // Together with the background drawable and outside touch, focus lets the back key or a
        // tap outside dismiss the popup and fire the dismiss listener.
        recordPopup.setFocusable(true);
        recordPopup.setBackgroundDrawable(new BitmapDrawable());
        recordPopup.setOutsideTouchable(true);
        recordPopup.setAnimationStyle(android.R.style.Animation_Translucent);
        // The list view only supplies the window token; the popup is placed along the bottom of
        // that window.
        recordPopup.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
    }

    private void hideKeyboard() {
        // The keyboard is hidden only when the window is not already set to hide it and some view
        // has focus, since that view's window token is needed.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getActivity().getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onPause() {
        if (recorder != null) {
            // Stopping on pause frees the microphone; clearing the field lets the next recording
            // create a new recorder.
            recorder.stop();
            recorder = null;
        }
        super.onPause();
    }
}
