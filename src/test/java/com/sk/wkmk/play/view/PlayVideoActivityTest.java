/*
 * Exercises the player screen, which is started the way the chapter list starts it. setUp logs in
 * user "1", stores the upload url for the media server, and reports a connected Wi-Fi network.
 * play waits until the three tab fragments (details, comments, questions) exist, or until the
 * screen finishes itself, as it does for a guest on a film that only users may watch. The tests
 * cover the start of playback and the details, guest redirects and refusals, rating and collecting
 * once, sharing, posting and liking comments, paging, and written and voice questions with and
 * without recording permission.
 */
package com.sk.wkmk.play.view;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.R;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.play.PlayVideoActivity;
import com.yanzhenjie.permission.PermissionActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Request;
import standin.StandInServer;

/** The player (PlayVideoActivity) with its tabs 详情, 评论 and 答疑. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    private final StandInServer server = StandInServer.start();
    /**
     * The application context is used to build intents and to read preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private PlayVideoActivity activity;

    @Before
    public void setUp() {
        server.reset();
        login("1");
        // Code that asks for the active network sees a connected, available Wi-Fi link.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Logs the user in, with the media server that login hands out for uploads. */
    static void login(String userid) {
        Ui.login(userid);
        // commit writes synchronously, so the url is stored before any screen reads it.
        Ui.prefs("user").edit().putString("fileurl", "http://media.example/upload/appService.action").commit();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Started as the course's chapter list starts it: filmletid as text, filmid as a number. */
    private void play(String filmletid, int filmid) {
        Intent intent = new Intent(app, PlayVideoActivity.class).putExtra("filmletid", filmletid).putExtra("filmid", filmid);
        activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // Without the isFinishing check, a screen that closes before building its tabs would leave
        // this wait running forever.
        Idle.until(() -> activity.getSupportFragmentManager().getFragments().size() == 3 || activity.isFinishing());
    }

    /**
     * Returns the first fragment of the given class, and throws an AssertionError if the activity
     * has none.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static int rows(ListView list) {
        // -1 stands for "no adapter yet", so a wait for a row count never mistakes a list that has
        // not loaded for an empty one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void startsTheFilmletsVideoAndShowsItsDetails() {
        play("11", 1);

        // Filmlet 11 resolves to its video url, and the player is preparing it. The details tab
        // shows the view count 101, and the same number is stored under key "ll" in the "wks"
        // preferences.
        assertEquals("http://files.example/video/lesson.mp4", activity.videoplayer.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, activity.videoplayer.currentState);
        View explain = tab(VideoExplainFragment.class).getView();
        assertEquals("101", text(explain, R.id.ll));
        assertEquals("张老师", text(explain, R.id.zz));
        assertEquals("第一实验小学", text(explain, R.id.sn));
        assertEquals(101, app.getSharedPreferences("wks", Context.MODE_PRIVATE).getInt("ll", 0));
    }

    @Test
    public void sendsAGuestToLoginForAFilmOnlyUsersMayWatch() {
        // An empty userid logs in as a guest. Film 14 is the one that only users may watch.
        login("");
        play("141", 14);

        assertEquals("抱歉，只有登录用户才可以观看微课视频", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratesAndCollectsTheFilmOnce() {
        play("11", 1);
        VideoExplainFragment explain = tab(VideoExplainFragment.class);

        // The same rating is submitted twice: the first is accepted and the second refused.
        // Resetting the toast before each submit lets the wait see only the toast of that pass.
        for (String expected : new String[]{"评分成功", "不能重复评分哦"}) {
            click(explain.score);
            View popup = explain.popupWindow.getContentView();
            ((RatingBar) popup.findViewById(R.id.ratingbar)).setRating(5);
            ShadowToast.reset();
            click(popup.findViewById(R.id.popTv));
            Idle.until(() -> toast() != null);
            assertEquals(expected, toast());
        }
        // Both the new average shown and the score of "5" come from the server's side of the
        // exchange.
        assertEquals("4.3", explain.scoreText.getText().toString());
        assertEquals("5", server.last("100413").str("score"));

        // The first collect succeeds and the second reports it is already collected. The count
        // shown becomes 6.
        for (String expected : new String[]{"收藏成功", "已收藏"}) {
            ShadowToast.reset();
            click(explain.collection);
            Idle.until(() -> toast() != null);
            assertEquals(expected, toast());
        }
        assertEquals("6", explain.collectsText.getText().toString());
        assertEquals("2", server.last("100414").str("filetype"));
    }

    @Test
    public void sharesTheFilmletToAPickedPlatform() {
        play("11", 1);
        click(tab(VideoExplainFragment.class).share);
        android.support.v7.app.AlertDialog board = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // This picks the board's first platform. showedToast searches every toast shown, so it
        // confirms the app-missing message even though the latest toast reports success.
        board.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("没有发现微信"));
        assertEquals("分享成功", toast());
    }

    @Test
    public void aGuestMayNotRateCollectCommentOrAsk() {
        login("");
        play("11", 1);
        VideoQuestionFragment question = tab(VideoQuestionFragment.class);
        // Buttons and expected toasts pair up by index. The three detail and comment buttons use
        // one wording and the two question buttons another.
        View[] buttons = {tab(VideoExplainFragment.class).score, tab(VideoExplainFragment.class).collection,
                tab(VideoEvaluateFragment.class).comment, question.sendQuestion, question.spearorwrite};
        String[] toasts = {"您还没有登陆", "您还没有登陆", "您还没有登陆", "请您先登录！", "请您先登录！"};
        for (int i = 0; i < buttons.length; i++) {
            ShadowToast.reset();
            click(buttons[i]);
            assertEquals(toasts[i], toast());
        }
        // A guest's clicks send no rating or collect request and open no dialog.
        assertEquals(null, server.last("100413"));
        assertEquals(null, server.last("100414"));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void postsAndLikesComments() {
        play("11", 1);
        VideoEvaluateFragment evaluate = tab(VideoEvaluateFragment.class);
        Idle.until(() -> rows(evaluate.listView) == 2);

        click(evaluate.comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText et = dialog.findViewById(R.id.et);
        // An empty comment is refused with a toast and the dialog stays open.
        click(dialog.findViewById(R.id.submit));
        assertEquals("评论内容不能为空", toast());
        et.setText("很有帮助");
        click(dialog.findViewById(R.id.submit));
        // The new comment is inserted at index 0 and the dialog closes. Its request carries
        // discusstype "1".
        Idle.until(() -> rows(evaluate.listView) == 3);
        assertEquals("很有帮助", evaluate.commentAdapter.getDiscussion(0).getContent());
        assertEquals("1", server.last("100407").str("discusstype"));
        assertTrue(!dialog.isShowing());

        // like the seeded comment with 3 likes, twice
        for (String expected : new String[]{null, "您已经赞过啦"}) {
            ShadowToast.reset();
            // With the new comment on top, the seeded comment with three likes sits at index 2. A
            // row is built for it so its like button can be clicked.
            evaluate.listView.getAdapter().getView(2, null, evaluate.listView).findViewById(R.id.dz).performClick();
            // The first pass expects no toast, only the like count rising to 4. The second pass
            // expects the already-liked toast while the count stays at 4.
            Idle.until(() -> evaluate.commentAdapter.getDiscussion(2).getTip() == 4 && (expected == null || toast() != null));
            assertEquals(expected, toast());
        }
    }

    @Test
    public void commentsAndQuestionsAskForTheNextPageOnceWhileTheyLoad() {
        for (int id = 10; id < 19; id++) {
            // This copies record 1 to ids 10 to 18. Nine copies plus the two seeded rows give
            // eleven comments and eleven questions, so each list pages as 10 and 1.
            server.data.copy("discusses", "discussid", 1, id);
            server.data.copy("questions", "questionid", 1, id);
        }
        play("11", 1);
        VideoEvaluateFragment evaluate = tab(VideoEvaluateFragment.class);
        VideoQuestionFragment question = tab(VideoQuestionFragment.class);
        Idle.until(() -> rows(evaluate.listView) == 10 && rows(question.listView) == 10);

        Ui.scrollToEnd(evaluate.listView, 2);
        Ui.scrollToEnd(question.listView, 2);
        Idle.until(() -> rows(evaluate.listView) == 11 && rows(question.listView) == 11);
        assertEquals(2, evaluate.pageNo);
        assertEquals(2, question.pageNo);
    }

    @Test
    public void asksAQuestionInWritingAndOpensOne() {
        play("11", 1);
        VideoQuestionFragment question = tab(VideoQuestionFragment.class);
        Idle.until(() -> rows(question.listView) == 2);

        // An empty question is refused before anything is sent.
        click(question.sendQuestion);
        assertEquals("写点东西再提交吧", toast());
        question.questionwrite.setText("轻声怎么读？");
        click(question.sendQuestion);
        Idle.until(() -> rows(question.listView) == 3);
        // The new question takes index 0 and pushes the seeded ones down, so row 2 is seeded
        // question 1.
        assertEquals("轻声怎么读？", question.adapter.getQuestion(0).getContent());

        // a row opens the question; the answer count comes back
        question.listView.performItemClick(null, 2, 0);
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(1, opened.getIntExtra("questionid", 0));
        // onActivityResult is called on the fragment directly. The returned num "5" becomes the
        // answer count of row 2.
        question.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("num", "5"));
        assertEquals(5, question.adapter.getQuestion(2).getAnswercount());
    }

    @Test
    public void asksAQuestionByVoice() {
        // With both permissions granted, the record popup opens without going through the
        // permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        play("11", 1);
        VideoQuestionFragment question = tab(VideoQuestionFragment.class);

        click(question.spearorwrite);
        View popup = question.recordPopup.getContentView();
        click(popup.findViewById(R.id.record));
        // Advancing the main looper 3.5 seconds leaves the recording timer showing 3. The question
        // is then sent with that length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("3", text(popup, R.id.title));
        click(popup.findViewById(R.id.record));
        click(popup.findViewById(R.id.sendQuestionSpeakY));
        Idle.until(() -> server.last("100411") != null && rows(question.listView) == 3);

        Request asked = server.last("100411");
        // A voice question is type "2" and uses the timer's seconds as its timelength. Its
        // filepath points into the audio area of the media server set in login, and the upload
        // request went to that host with an mp3file part.
        assertEquals("2", asked.str("type"));
        assertEquals("3", asked.str("timelength"));
        assertTrue(asked.str("filepath").startsWith("http://media.example/audio/"));
        assertEquals(StandInServer.MEDIA_HOST, server.last("10041201").host);
        assertNotNull(server.last("10041201").files.get("mp3file"));
    }

    @Test
    public void refusesTheVoiceQuestionWithoutPermission() {
        play("11", 1);
        click(tab(VideoQuestionFragment.class).spearorwrite);

        // Without granted permissions, the click starts the permission screen instead of the
        // recorder.
        Intent request = shadowOf(activity).getNextStartedActivity();
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
        asking.onRequestPermissionsResult(200, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Denying both permissions ends in the no-permission toast, and the record popup is never
        // created.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("没有权限,请您先设置权限", toast());
        assertEquals(null, tab(VideoQuestionFragment.class).recordPopup);
    }
}
