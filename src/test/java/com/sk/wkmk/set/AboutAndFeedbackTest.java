/*
 * Covers the about screen, the feedback list and the feedback form for logged-in user 1, driving
 * each activity under Robolectric against a StandInServer that is reset before every test. Every
 * activity is opened through start, which records its controller so that tearDown can pause, stop
 * and destroy it after the test. submit fills in and sends the form, then waits for the toast it
 * ends with, whether the server accepts or refuses it.
 */
package com.sk.wkmk.set;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.login;
import static com.sk.wkmk.Ui.scrollToEnd;
import static com.sk.wkmk.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.set.activity.ExplainActivity;
import com.sk.wkmk.set.activity.FeedbackActivity;
import com.sk.wkmk.set.activity.WriteFdActivity;
import com.sk.wkmk.set.entity.FeedbackEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** About (version check, update, call), the feedback list and writing a feedback. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndFeedbackTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Holds the controllers of the activities opened through start, in the order they were opened.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        server.reset();
        login("1");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    private WriteFdActivity submit(String content, String contact) {
        // Built directly with no intent, so the form is tested apart from the screen that opened
        // it.
        WriteFdActivity write = start(WriteFdActivity.class, null).get();
        ((EditText) write.findViewById(R.id.et_fd_content)).setText(content);
        ((EditText) write.findViewById(R.id.et_fd_link)).setText(contact);
        click(write, R.id.tv_submit);
        // Success and refusal both end in a toast, so waiting for any toast covers both outcomes.
        Idle.until(() -> ShadowToast.shownToastCount() > 0);
        return write;
    }

    @Test
    public void aboutChecksTheVersionUpdatesCallsAndOpensFeedback() {
        ExplainActivity about = start(ExplainActivity.class, null).get();
        assertEquals("版本号:1.0", text(about, R.id.version_view));
        click(about, R.id.check_version_button);
        Idle.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals("www.app-server.example", server.last("9002").host);

        // Raising the served version to 1.1 makes the next check find a newer release, so it
        // starts the update service instead of showing the up-to-date toast.
        server.data.object("version").addProperty("version", "1.1");
        click(about, R.id.check_version_button);
        // The service is started on the application, so it is read from the application's shadow
        // and not the activity's.
        Idle.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("http://files.example/app/wkmk.apk", update.getStringExtra("apkUrl"));
        // The new version number is also stored under versionNum in the version preferences.
        assertEquals("1.1", about.getSharedPreferences("version", 0).getString("versionNum", ""));

        click(about, R.id.call_button);
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call button dials directly with ACTION_CALL and does not open the dialer.
        assertEquals("tel:55501234", call.getDataString());
        click(about, R.id.opinion_button);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackListPagesAndShowsANewFeedbackFirst() {
        // The controller is kept so the list can be restarted after the form is sent.
        ActivityController<FeedbackActivity> controller = start(FeedbackActivity.class, null);
        FeedbackActivity feedback = controller.get();
        ListView list = feedback.findViewById(R.id.list_view);
        // A child count above one is awaited too, because the rows read below must be laid out and
        // not just held in the adapter.
        Idle.until(() -> list.getAdapter().getCount() == 10 && list.getChildCount() > 1);
        assertEquals("界面很清爽", text(list.getChildAt(0), R.id.yj));
        assertEquals("谢谢支持", text(list.getChildAt(0), R.id.hf));
        // A feedback without a reply shows an empty reply field.
        assertEquals("", text(list.getChildAt(1), R.id.hf));
        // The server holds eleven feedbacks, so the first page has ten and scrolling brings the
        // eleventh, with pageNum 1 read by reflection.
        scrollToEnd(list, 2);
        Idle.until(() -> list.getAdapter().getCount() == 11);
        assertEquals(1, (int) ReflectionHelpers.getField(feedback, "pageNum"));

        click(feedback, R.id.write_feedback_button);
        assertEquals(WriteFdActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        WriteFdActivity write = submit("希望增加英语微课", "13800000001");
        assertEquals("提交成功！我们会尽快回复您。", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        assertEquals("1", server.last("100903").str("userid"));
        // The restart makes the list load again from its first page, with the new feedback at the
        // top.
        controller.pause().stop().restart().resume();
        Idle.until(() -> list.getAdapter().getCount() == 10);
        assertEquals("希望增加英语微课", ((FeedbackEntity) list.getAdapter().getItem(0)).getContent());
    }

    @Test
    public void aRefusedFeedbackSaysSoAndStays() {
        WriteFdActivity write = submit("", "13800000001");
        assertEquals("提交失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        // The server still holds its eleven feedbacks, so the empty one was not stored.
        assertEquals(11, server.data.array("feedback").size());
    }
}
