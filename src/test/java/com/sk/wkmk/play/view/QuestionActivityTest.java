/*
 * Tests QuestionActivity under Robolectric against a StandInServer that setUp resets before
 * logging in as user "1". Each test calls open, which builds the activity with a "questionid"
 * extra and holds until questionAdapter is set. The tests then check the shown question, written
 * and recorded answers, paging of answers and the guest case. They read the activity's fields and
 * the last request the server recorded for a module.
 */
package com.sk.wkmk.play.view;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.play.view.PlayVideoActivityTest.login;
import static com.sk.wkmk.play.view.PlayVideoActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Request;
import standin.StandInServer;

/** One question with its answers (play.view.QuestionActivity), as the 答疑 tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * A field initialiser, so start() runs for each test's own instance of this class; setUp then
     * calls reset before logging in.
     */
    private final StandInServer server = StandInServer.start();
    private QuestionActivity activity;

    @Before
    public void setUp() {
        server.reset();
        login("1");
    }

    private void open(int questionid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("questionid", questionid);
        activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // Tests read wtWz, hd, zz and listView right after open, so open holds until
        // questionAdapter is non-null.
        Idle.until(() -> activity.questionAdapter != null);
    }

    /**
     * Row count of listView's current adapter; it is the condition the tests wait on after a send
     * or a scroll.
     */
    private int answers() {
        return activity.listView.getAdapter().getCount();
    }

    @Test
    public void showsTheQuestionAndAnswersInWriting() {
        open(1);
        assertEquals("声调要怎样标？", activity.wtWz.getText().toString());
        assertEquals("2人回答", activity.hd.getText().toString());
        assertEquals("李老师", activity.zz.getText().toString());
        assertEquals(2, answers());

        // The first click has an empty questionwrite, so only the toast is expected and no row is
        // added; after typing, the count goes from 2 to 3.
        click(activity.sendQuestion);
        assertEquals("写点东西再提交吧", toast());
        activity.questionwrite.setText("轻声不标调。");
        click(activity.sendQuestion);
        Idle.until(() -> answers() == 3);
        assertEquals("轻声不标调。", server.last("100412").str("content"));

        // Leaving through back sets RESULT_OK with the answer count as a String extra "num", "3"
        // after the one added answer.
        click(activity.back);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra("num"));
    }

    @Test
    public void theAnswersAskForTheNextPageOnceWhileItLoads() {
        // Nine copies of answer 1 under ids 10 to 18, so question 1 has 2 + 9 = 11 answers: 10 on
        // the first page and 1 more after one scroll.
        for (int id = 10; id < 19; id++) {
            server.data.copy("answers", "answerid", 1, id);
        }
        open(1);
        Idle.until(() -> answers() == 10);
        Ui.scrollToEnd(activity.listView, 2);
        Idle.until(() -> answers() == 11);
        // One scroll to the end loaded the second page, so pageNo is 2.
        assertEquals(2, activity.pageNo);
    }

    @Test
    public void answersByVoice() {
        open(2);
        assertEquals(View.VISIBLE, activity.wtYy.getVisibility());
        assertEquals("6'", activity.wtYy.getText().toString());

        click(activity.spearorwrite);
        View popup = activity.popupWindow.getContentView();
        click(popup.findViewById(R.id.record));
        // Advances the main looper 2.5 seconds between starting and stopping the recording; the
        // sent request then reports timelength "2".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        click(popup.findViewById(R.id.record));
        click(popup.findViewById(R.id.sendQuestionSpeakY));
        Idle.until(() -> answers() == 1);

        Request answered = server.last("100412");
        assertEquals("2", answered.str("type"));
        assertEquals("2", answered.str("timelength"));
        assertTrue(answered.str("filepath").startsWith("http://media.example/audio/"));
        assertEquals("2", activity.questionAdapter.getAnswer(0).getType());
    }

    @Test
    public void aGuestMayNotAnswer() {
        // login("") leaves no user; ShadowToast.reset before each click means each assertion looks
        // only at what that click showed, and popupWindow staying null shows no recording popup
        // was built.
        login("");
        open(1);
        for (View button : new View[]{activity.sendQuestion, activity.spearorwrite}) {
            ShadowToast.reset();
            click(button);
            assertEquals("请您先登录！", toast());
        }
        assertEquals(null, activity.popupWindow);
    }
}
