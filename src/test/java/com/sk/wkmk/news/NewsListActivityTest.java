/*
 * Checks the message list for user 1. The first page holds ten of twelve messages, three of them
 * flagged unread, and a scroll fetches page 2 up to twelve rows. Tapping row 0 starts the content
 * screen with messageid 12, and after the list resumes only two unread flags remain. The content
 * screen then loads that message's text through a 100801 request.
 */
package com.sk.wkmk.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
        Ui.login("1");
    }

    /**
     * Each row is built fresh with a null convertView, so no recycled view carries a flag state
     * over from another row. The method counts the rows whose flag view is visible.
     */
    private static int unreadFlags(ListView list) {
        int flags = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            flags += row.findViewById(R.id.flag).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return flags;
    }

    @Test
    public void listsTheMessagesPageByPageAndMarksTheOpenedOneRead() {
        ActivityController<NewsListActivity> controller = Robolectric.buildActivity(NewsListActivity.class).setup();
        NewsListActivity activity = controller.get();
        Idle.until(() -> activity.adapter != null);
        assertEquals(10, activity.listView.getAdapter().getCount());
        assertEquals(3, unreadFlags(activity.listView));
        assertEquals("1", server.last("1008").str("userid"));

        Ui.scrollToEnd(activity.listView, 2);
        Idle.until(() -> activity.listView.getAdapter().getCount() == 12);
        assertEquals(2, server.last("1008").num("pagenum", 0));
        assertEquals(2, activity.pageNumber);

        // The click uses a null view with position 0 and id 0, so the screen must take the message
        // from its adapter by position.
        activity.listView.performItemClick(null, 0, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsContentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra("messageid", 0));
        // Resuming makes the list rebind, and the opened message no longer counts as unread: 3
        // becomes 2.
        controller.pause().stop().restart().start().resume();
        assertEquals(2, unreadFlags(activity.listView));

        NewsContentActivity content = Robolectric.buildActivity(NewsContentActivity.class, open).setup().get();
        Idle.until(() -> content.web.getText().length() > 0);
        assertEquals("您的微课《认识拼音》已通过审核。详情请登录电脑端查看。", content.web.getText().toString());
        assertEquals(12, server.last("100801").num("messageid", 0));
    }
}
