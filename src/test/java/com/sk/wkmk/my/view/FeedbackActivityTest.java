/*
 * Drives the feedback screens against an in-process server that is seeded with eleven feedback
 * entries, six of them answered. setUp resets the server, seeds the entries, logs in user "2",
 * builds the list screen and waits for its adapter, so every test starts with the first page
 * loaded. The tests check three things: the first ten rows come newest first and a scroll appends
 * the rest; text written on the write screen is sent trimmed and shows on top after the list
 * screen comes back; and either empty field stops the send.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Feedback (from settings and about): the list with the replies, and writing one. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private final StandInServer server = StandInServer.start();
    private ActivityController<FeedbackActivity> controller;
    private FeedbackActivity activity;

    @Before
    public void setUp() {
        server.reset();
        // Eleven earlier feedbacks, the first six answered.
        for (int i = 1; i <= 11; i++) {
            // Entry i alternates userid (i=1 gives 2, i=2 gives 1) and is created on day i.
            // Entries 1 to 6 get a reply dated day i+1, so entry 6 is created on day 06 and
            // replied on 07, which row 5 expects. Entries 7 to 11 carry empty reply fields.
            server.data.array("feedback").add(new JsonParser().parse(String.format("{userid:%d,content:'意见%d：希望增加更多微课。',"
                    + "contact:'13800000001',createdate:'2026-11-%02d',replycontent:'%s',replydate:'%s'}", i % 2 + 1, i, i,
                    i <= 6 ? "感谢反馈，已记录。" : "", i <= 6 ? String.format("2026-11-%02d", i + 1) : "")));
        }
        Ui.login("2");
        controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        activity = controller.get();
        // The first page arrives asynchronously, so the adapter stays null until it does.
        Idle.until(() -> activity.feedbackAdapter != null);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    @Test
    public void listsTheFeedbackNewestFirstAndPages() {
        // A page holds ten rows. Newest first puts entry 11 at row 0 and entry 6, the newest
        // answered one, at row 5.
        assertEquals(10, activity.listView.getAdapter().getCount());
        assertEquals("意见11：希望增加更多微课。 2026-11-11", Ui.rows(activity.listView).get(0).trim());
        assertEquals("意见6：希望增加更多微课。 2026-11-06 感谢反馈，已记录。 2026-11-07", Ui.rows(activity.listView).get(5));
        Ui.scrollToEnd(activity.listView, 2);
        // The eleventh entry, number 1, is appended at index 10. The server's last 3006 request
        // must have asked for pagenum 2.
        Idle.until(() -> activity.listView.getAdapter().getCount() > 10);
        assertEquals(2, activity.page);
        assertEquals("意见1：希望增加更多微课。 2026-11-01 感谢反馈，已记录。 2026-11-02", Ui.rows(activity.listView).get(10));
        assertEquals(2, server.last("3006").num("pagenum", 0));
    }

    @Test
    public void writtenFeedbackIsSentAndListedOnReturn() {
        activity.writeFb.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        WriteFdActivity write = Robolectric.buildActivity(WriteFdActivity.class, next).setup().get();
        // The padding around the text checks that the send trims it.
        write.content.setText("  视频能否下载？ ");
        write.contact.setText("13800000002");
        write.sendFb.performClick();
        Idle.until(write::isFinishing);
        assertEquals("提交成功！我们会尽快回复您。", ShadowToast.getTextOfLatestToast());
        assertEquals("视频能否下载？", server.last("3005").str("content"));
        assertEquals("2", server.last("3005").str("userid"));

        // Cycling the lifecycle stands for coming back from the write screen. The list reloads its
        // first page, so the new entry is row 0 and the count stays 10 instead of growing.
        controller.pause().stop().restart().start().resume();
        Idle.until(() -> Ui.rows(activity.listView).get(0).startsWith("视频能否下载？"));
        assertEquals(10, activity.listView.getAdapter().getCount());
    }

    @Test
    public void bothFieldsAreNeeded() {
        // No intent is needed: both fields are checked before any request is made.
        WriteFdActivity write = Robolectric.buildActivity(WriteFdActivity.class).setup().get();
        // A content made only of whitespace counts as empty, and it is checked before the contact
        // field.
        write.content.setText(" ");
        write.contact.setText("13800000002");
        write.sendFb.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("反馈意见不能为空", ShadowToast.getTextOfLatestToast());
        write.content.setText("建议");
        write.contact.setText("");
        write.sendFb.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("联系手机不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        // After both refusals the write screen is still open and no 3005 request reached the
        // server.
        assertNull(server.last("3005"));
    }
}
