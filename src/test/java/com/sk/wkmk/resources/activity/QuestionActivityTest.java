/*
 * Checks QuestionActivity, opened by its questionid extra as the question lists do. It covers the
 * question with its answers and count, the picture behind a tapped answer, and sending a text or a
 * recorded voice answer. Answers go out as 100209 requests, read back with server.last, and a
 * successful send shows as a higher answer count plus the new content. setUp calls Ui.start with a
 * non-empty argument; the last test calls it again with an empty one, after which both send
 * buttons give a toast and no request is sent.
 */
package com.sk.wkmk.resources.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Request;
import standin.StandInServer;

/** One question with its answers, answered by text or by a recorded voice. */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Ui.start("1");
    }

    /** Opens the question as a tap in the player's or the teacher's question list does. */
    private static QuestionActivity open(int questionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("questionid", questionId);
        return Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheQuestionAndATappedAnswersPicture() {
        QuestionActivity activity = open(1);
        Ui.waitFor(activity, "声母在前，韵母在后，看图就明白了。");
        assertTrue(Ui.shows(activity, "声母和韵母怎么区分？"));
        assertTrue(Ui.shows(activity, "1人回答"));

        // Tapping answer 0 starts ShowPictureActivity with that answer's image address in the url
        // extra.
        Ui.tap(activity.questionList, 0);
        Intent picture = Ui.started(activity);
        assertEquals(ShowPictureActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("http://files.example/img/film1.png", picture.getStringExtra("url"));

        // Question 2 is the voice case: once its "5" shows, the text content view is gone.
        QuestionActivity voice = open(2);
        Ui.waitFor(voice, "5");
        assertEquals(View.GONE, voice.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void answersByTextAndByRecordedVoice() {
        // Gives every media source a 2000 ms duration and no preparation delay, so the shadow
        // player can prepare and play the recording.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        QuestionActivity activity = open(3);
        Ui.waitFor(activity, "0人回答");
        ((EditText) activity.findViewById(R.id.answer_content)).setText("下节课讲 9+3");
        Ui.click(activity.findViewById(R.id.send_layout));
        Ui.waitFor(activity, "1人回答");
        Ui.waitFor(activity, "下节课讲 9+3");

        Ui.click(activity.findViewById(R.id.expand_icon));
        Ui.click(activity.findViewById(R.id.audio_panel));
        // The activity's seconds counter runs to 4, and that value goes out as timelength "4".
        Idle.until(() -> activity.seconds >= 4);
        Ui.click(activity.stopButton);
        Ui.click(activity.playButton);
        Idle.until(() -> activity.playButton.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));    // the playback's timer has stopped
        Ui.click(activity.findViewById(R.id.commit_layout));
        Ui.waitFor(activity, "2人回答");
        // The voice answer is the last 100209 request: type "2", the recorded seconds, and a
        // non-empty mp3file part.
        Request voice = server.last("100209");
        assertEquals("2", voice.str("type"));
        assertEquals("4", voice.str("timelength"));
        assertTrue(voice.files.get("mp3file").content.length > 0);
    }

    @Test
    public void theLoggedOutAreAskedToLogIn() {
        Ui.start("");
        QuestionActivity activity = open(3);
        Ui.click(activity.findViewById(R.id.send_layout));
        assertEquals("请您先登录！", ShadowToast.getTextOfLatestToast());
        Ui.click(activity.findViewById(R.id.commit_layout));
        assertEquals("请您先登录！", ShadowToast.getTextOfLatestToast());
        // Neither button sent a 100209 request after the empty Ui.start.
        assertNull(server.last("100209"));
    }
}
