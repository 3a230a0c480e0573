/*
 * Tests PlayerActivity, the film screen, under Robolectric against a StandInServer that setUp
 * starts through Ui.start with user "2". player builds the activity from any intent and holds
 * until playerInfo is set. tab selects a TabLayout tab and holds until currentTab matches, and
 * list finds the list_item ListView in that tab's fragment. Tests act through clicks, taps, typing
 * and scrolls, then check the activity's fields, toasts and started intents, the server's recorded
 * requests and data, and the local ActiveAndroid tables. setUp also resets state that outlives an
 * activity: the JCVideoPlayer tip flag and the "setting" preference "permission".
 */
package com.sk.wkmk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.activeandroid.query.Select;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.resources.activity.QuestionActivity;
import com.sk.wkmk.resources.activity.TeacherActivity;
import com.sk.wkmk.resources.entity.TeacherEntity;
import com.sk.wkmk.set.entity.VoidDownInfoEntity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import standin.Request;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * Assigned once in setUp; tests that call Ui.start again for another user keep reading this
     * same reference.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Ui.start("2");
        // A static field, so it is set back to false before each test rather than left as an
        // earlier test set it.
        JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;
        allowMobilePlayback(true);
    }

    /**
     * commit writes the preference synchronously, so the value is in place before open builds the
     * activity; setUp passes true and the mobile-data test passes false.
     */
    private static void allowMobilePlayback(boolean allowed) {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
                .putBoolean("permission", allowed).commit();
    }

    /** Opens the player as the resources list does: "id" = filmid. */
    private static PlayerActivity open(int filmId) {
        return player(new Intent().putExtra("id", filmId)).get();
    }

    private static ActivityController<PlayerActivity> player(Intent intent) {
        // setClass fills in the component, so callers may pass a bare Intent or one another screen
        // started, as the teacher test does with the film intent.
        intent.setClass(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // Tests read playerInfo and videoView right after this returns, so it holds until
        // playerInfo is non-null.
        Idle.until(() -> player.get().playerInfo != null);
        return player;
    }

    private static void tab(PlayerActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Selecting the tab is not enough on its own; tests that then look for a tab's rows wait
        // until currentTab reports the index.
        Idle.until(() -> activity.currentTab == index);
    }

    private static ListView list(PlayerActivity activity, int tab) {
        // In these tests tab 1 holds the episodes, tab 2 the comments and tab 3 the questions,
        // each in its fragment's own list_item.
        return (ListView) activity.fragments.get(tab).getView().findViewById(R.id.list_item);
    }

    private static View labelled(PlayerActivity activity, String text) {
        // Collects every view under the decor view whose text contains the given text and returns
        // the first; with no match, get(0) throws IndexOutOfBoundsException.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void showsTheFilmAndStartsItsVideoWhenMobilePlaybackIsAllowed() {
        PlayerActivity activity = open(1);

        Ui.waitFor(activity, "《认识拼音》微课，约十分钟。");
        assertTrue(Ui.shows(activity, "张老师"));
        // The request under module "100201" carries the userid "2" that setUp signed in with.
        assertEquals("2", server.last("100201").str("userid"));
        assertEquals("http://files.example/video/lesson.mp4", activity.videoView.url);
        // With "permission" true the video moves on to PREPARING; the next test shows it staying
        // NORMAL behind an alert dialog when "permission" is false.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, activity.videoView.currentState);
    }

    @Test
    public void asksBeforePlayingOnMobileDataWhenNotAllowed() {
        allowMobilePlayback(false);
        PlayerActivity activity = open(1);

        assertEquals("http://files.example/video/lesson.mp4", activity.videoView.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, activity.videoView.currentState);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aTiltGoesFullScreenAndTheBackButtonCloses() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before open builds the activity, so it is already registered when
        // the screen looks for it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        PlayerActivity activity = open(1);
        assertFalse(activity.videoView.getFull());

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {9, 0, 3}).build());
        Idle.until(() -> activity.videoView.getFull());

        // btn_on_back finishes the activity even while the player is full screen.
        Ui.click(activity.findViewById(R.id.btn_on_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedEpisodePlays() {
        PlayerActivity activity = open(1);
        tab(activity, 1);
        Ui.waitFor(activity, "认识拼音（2）");

        // Row 1 is the second episode; tapping it changes playerInfo's filmletid to "12", and a
        // new "100201" request carries that filmletid.
        Ui.tap(list(activity, 1), 1);
        Idle.until(() -> "12".equals(activity.playerInfo.getFilmletid()));

        assertEquals("12", server.last("100201").str("filmletid"));
        assertEquals("认识拼音（2）", activity.playerInfo.getTitle());
    }

    @Test
    public void postsACommentAndLikesOne() {
        PlayerActivity activity = open(1);
        tab(activity, 2);
        Ui.waitFor(activity, "谢谢大家的支持。");

        Ui.type(activity, R.id.comment_input, "很好的一课");
        Ui.click(activity.findViewById(R.id.comment_submit));
        // Holds until comment_input is emptied, then until the new comment text is shown.
        Idle.until(() -> ((EditText) activity.findViewById(R.id.comment_input)).getText().length() == 0);
        Ui.waitFor(activity, "很好的一课");
        // Comments sent from the player carry discusstype "1"; DocumentTest shows the document
        // details sending "2".
        assertEquals("1", server.last("100204").str("discusstype"));

        // The first view whose text contains "赞 0"; after the click, discussid 4 on the server is
        // expected to have tip 1.
        Ui.click(labelled(activity, "赞 0"));
        Idle.until(() -> server.data.find("olddiscusses", "discussid", 4).get("tip").getAsInt() == 1);
    }

    @Test
    public void commentsComeTenAPage() {
        // Nine copies of comment 2 as ids 10 to 18, giving 11 comments: 10 on the first page and 1
        // after one scroll.
        for (int i = 0; i < 9; i++) {
            server.data.copy("olddiscusses", "discussid", 2, 10 + i);
        }
        PlayerActivity activity = open(1);
        tab(activity, 2);
        ListView comments = list(activity, 2);
        Idle.until(() -> comments.getAdapter().getCount() == 10);
        Ui.scrollToEnd(comments, 2);
        Idle.until(() -> comments.getAdapter().getCount() == 11);
        // The second page is asked for with pagenum 1, so pages count from 0; the fragment's
        // private pageNum, read by reflection, agrees.
        assertEquals(1, server.last("100203").num("pagenum", -1));
        assertEquals(1, (int) ReflectionHelpers.getField(activity.fragments.get(2), "pageNum"));
    }

    @Test
    public void questionsComeTenAPage() {
        // Ten copies of question 1; after the scroll the test asks only for more than 10 rows, so
        // the exact count is not pinned.
        for (int i = 0; i < 10; i++) {
            server.data.copy("oldquestions", "questionid", 1, 10 + i);
        }
        PlayerActivity activity = open(1);
        tab(activity, 3);
        ListView questions = list(activity, 3);
        Idle.until(() -> questions.getAdapter().getCount() == 10);
        Ui.scrollToEnd(questions, 2);
        Idle.until(() -> questions.getAdapter().getCount() > 10);
        assertEquals(1, (int) ReflectionHelpers.getField(activity.fragments.get(3), "pageNum"));
    }

    @Test
    public void keepsNoEmptyCommentAndAsksTheLoggedOutToLogIn() {
        PlayerActivity activity = open(1);
        tab(activity, 2);
        Ui.waitFor(activity, "谢谢大家的支持。");
        // Size before an empty submit; the "100204" request still goes out, but the server's list
        // must not grow.
        int comments = server.data.array("olddiscusses").size();
        Ui.click(activity.findViewById(R.id.comment_submit));
        Idle.until(() -> server.last("100204") != null);
        assertEquals(comments, server.data.array("olddiscusses").size());

        // Ui.start("") signs out; each of the four buttons must show the login toast, and neither
        // a "100208" nor a "100211" request may go out.
        Ui.start("");
        PlayerActivity loggedOut = open(1);
        for (int id : new int[] {R.id.comment_submit, R.id.question_submit, R.id.collect_button, R.id.down_button}) {
            Ui.click(loggedOut.findViewById(id));
            assertEquals("请您先登录！", ShadowToast.getTextOfLatestToast());
        }
        assertNull(server.last("100208"));
        assertNull(server.last("100211"));
    }

    @Test
    public void asksByTextAndByRecordedVoiceAndOpensAQuestion() {
        // Every MediaPlayer source reports a 3000 ms duration with no preparation delay, which the
        // recorded clip's playback then uses.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        PlayerActivity activity = open(1);
        tab(activity, 3);
        Ui.waitFor(activity, "语音 5\"");

        Ui.type(activity, R.id.question_input, "1+1 怎么读？");
        Ui.click(activity.findViewById(R.id.question_submit));
        Idle.until(() -> ((EditText) activity.findViewById(R.id.question_input)).getText().length() == 0);
        Ui.waitFor(activity, "1+1 怎么读？");

        Ui.click(activity.findViewById(R.id.expand_icon));
        Ui.click(activity.findViewById(R.id.question_voice));
        // recordSeconds counts up while recording; stopping at 3 or more gives the timelength "3"
        // checked below.
        Idle.until(() -> activity.recordSeconds >= 3);
        Ui.click(activity.stopButton);
        Ui.click(activity.playButton);
        assertEquals(View.VISIBLE, activity.stopButton.getVisibility());
        Idle.until(() -> activity.playButton.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));    // the playback's timer has stopped
        Ui.click(activity.findViewById(R.id.resubmit_button));
        Ui.waitFor(activity, "语音 3\"");
        Request voice = server.last("100208");
        assertEquals("2", voice.str("type"));
        assertEquals("3", voice.str("timelength"));
        // mp3file is sent as a file part of the request and must not be empty.
        assertTrue(voice.files.get("mp3file").content.length > 0);

        // Tapping row 0 starts resources.activity.QuestionActivity with a questionid equal to the
        // number of rows in oldquestions after the two new questions.
        Ui.tap(list(activity, 3), 0);
        Intent next = Ui.started(activity);
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.data.array("oldquestions").size(), next.getIntExtra("questionid", 0));
    }

    @Test
    public void ratesCollectsOnceAndShares() {
        PlayerActivity activity = open(1);
        Ui.click(activity.findViewById(R.id.rating_button));
        ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(4);
        Ui.click(activity.findViewById(R.id.ratingbar_submit));
        Idle.until(() -> "评分成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After a rating of 4, film 1's score on the server is 3.8, within 0.01.
        assertEquals(3.8f, server.data.find("films", "filmid", 1).get("score").getAsFloat(), 0.01f);

        int collects = server.data.array("collects").size();
        tab(activity, 1);
        Ui.click(activity.findViewById(R.id.collect_button));
        Idle.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second PlayerActivity for the same film; its collect click shows the already-collected
        // toast, and collects grows by one only.
        PlayerActivity again = open(1);
        tab(again, 1);
        Ui.click(again.findViewById(R.id.collect_button));
        assertEquals("您已经收藏过了！", ShadowToast.getTextOfLatestToast());
        assertEquals(collects + 1, server.data.array("collects").size());

        Ui.click(again.findViewById(R.id.share_button));
        // The share button starts a chooser; the wrapped intent in EXTRA_INTENT carries text with
        // the film's link for id 1.
        Intent share = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.courses.example/share/film?id=1"));
    }

    @Test
    public void downloadsTheEpisodeOrTellsOfTooLittleCaifu() {
        PlayerActivity activity = open(1);
        tab(activity, 1);
        Ui.click(activity.findViewById(R.id.down_button));
        File video = new File(Environment.getExternalStorageDirectory(), "coursebox/认识拼音（1）.mp4");
        // Holds until the saved file's length equals that of the served file on disk, so the
        // download has finished and not just begun.
        Idle.until(() -> video.length() > 0 && video.length() == new File("stubs/server/files/files.example/video/lesson.mp4").length());
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        // The download request names fileid "11", and user 2's caifu on the server is 79
        // afterwards.
        assertEquals("11", server.last("100211").str("fileid"));
        assertEquals(79, server.data.find("users", "userid", 2).get("caifu").getAsInt());
        assertEquals(1, new Select().from(VoidDownInfoEntity.class).execute().size());

        // User "7" opens film 2, and there the download ends in the caifu failure toast.
        Ui.start("7");
        PlayerActivity poor = open(2);
        Ui.click(poor.findViewById(R.id.down_button));
        Idle.until(() -> "下载失败,请检查您的财富值。".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAuthorOpensTheTeacherScreenOnceWithAnotherPlayerBelow() {
        // The controller is kept so the first player can be paused and stopped, as a screen under
        // another is.
        ActivityController<PlayerActivity> below = player(new Intent().putExtra("id", 1));
        Ui.click(below.get().findViewById(R.id.author));
        Intent teacher = Ui.awaitStarted(below.get());
        assertEquals("张老师", ((TeacherEntity) teacher.getSerializableExtra("teacher")).getUsername());
        // A second read gives null, so the one author click started one screen.
        assertNull(Ui.started(below.get()));
        below.pause().stop();

        ActivityController<TeacherActivity> profile = Robolectric.buildActivity(TeacherActivity.class, teacher).setup();
        Ui.waitFor(profile.get(), "认识拼音");
        Ui.tap((ListView) profile.get().findViewById(R.id.teacher_video_list), 0);
        Intent film = Ui.started(profile.get());
        profile.pause().stop();
        PlayerActivity top = player(film).get();
        assertEquals(1, film.getIntExtra("id", 0));

        // entryText on the top player also starts TeacherActivity, while the player below, already
        // stopped, must not have started another.
        Ui.click(top.findViewById(R.id.entryText));
        assertEquals(TeacherActivity.class.getName(), Ui.awaitStarted(top).getComponent().getClassName());
        Idle.until(() -> true);
        assertNull(Ui.started(below.get()));
    }
}
