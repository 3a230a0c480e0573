/*
 * Tests three screens under the set tab for logged-in user 1. The browsing history is read from
 * local ActiveAndroid records, not from the server, and the wealth ledger is paged from the
 * server. The my-questions screen is checked only by the request it sends. start keeps the latest
 * controller so that tearDown can close it, which relies on each test starting exactly one
 * activity.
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
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.activeandroid.query.Select;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.set.activity.CfzMxActivity;
import com.sk.wkmk.set.activity.RecordActivity;
import com.sk.wkmk.set.activity.WdDyActivity;
import com.sk.wkmk.set.entity.DetailedEntity;
import com.sk.wkmk.set.entity.RecordTextEntity;
import com.sk.wkmk.set.entity.RecordVideoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;


import standin.StandInServer;

/** The set tab's own screens: browsing history, wealth ledger, my questions. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Holds the one activity a test starts; a second call to start would replace it and leave the
     * first activity unclosed.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        server.reset();
        login("1");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type) {
        ActivityController<T> started = Robolectric.buildActivity(type).setup();
        controller = started;
        return started.get();
    }

    @Test
    public void historyListsWhatWasWatchedAndReadAndClearsATab() {
        // As resources VideoFragment and TextItemClickListener write them.
        RecordVideoEntity film = new RecordVideoEntity();
        // The records are saved before the screen starts, so its first load finds them.
        film.setFilmid(5);
        film.setTitle("古诗两首");
        film.save();
        RecordTextEntity doc = new RecordTextEntity();
        doc.setFileid(2);
        doc.setTitle("加法口算题");
        doc.save();
        RecordActivity activity = start(RecordActivity.class);
        ListView films = activity.findViewById(R.id.lv_record_video);
        ListView docs = activity.findViewById(R.id.lv_record_text);
        // Rows are read only after both tabs have drawn their one record.
        Idle.until(() -> films.getChildCount() == 1 && docs.getChildCount() == 1);
        assertEquals("古诗两首", text(films.getChildAt(0), R.id.tv_video_title));
        assertEquals("加法口算题", text(docs.getChildAt(0), R.id.tv_text_title));
        films.performItemClick(films.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
        // The player gets the saved filmid 5 as its id extra.
        assertEquals(5, opened.getIntExtra("id", 0));

        ((ViewPager) activity.findViewById(R.id.vp_record)).setCurrentItem(1);
        // With the second page showing, the clear action empties only the document history, and
        // the video record stays in the database.
        click(activity, R.id.tv_empty);
        assertEquals(0, docs.getAdapter().getCount());
        assertTrue(new Select().from(RecordTextEntity.class).execute().isEmpty());
        assertEquals(1, new Select().from(RecordVideoEntity.class).execute().size());
    }

    @Test
    public void wealthLedgerPagesTheUsersEntries() {
        CfzMxActivity activity = start(CfzMxActivity.class);
        ListView list = activity.findViewById(R.id.list_view);
        // The user's first page holds ten entries, and scrolling brings the last two, twelve in
        // all.
        Idle.until(() -> list.getAdapter().getCount() == 10);
        assertEquals("下载文档《字母描红》", text(list.getChildAt(0), R.id.tv_detailed_descript));
        // The point value is shown with its minus sign.
        assertEquals("-3", text(list.getChildAt(0), R.id.tv_detailed_point));

        scrollToEnd(list, 2);
        Idle.until(() -> list.getAdapter().getCount() == 12);
        assertEquals(1, (int) ReflectionHelpers.getField(activity, "pageNum"));
        assertEquals("注册赠送", ((DetailedEntity) list.getAdapter().getItem(11)).getDescript());
        // The ledger counts pages from 0, so the second page is pagenum 1 in both the request and
        // pageNum.
        assertEquals(1, server.last("100902").num("pagenum", -1));
    }

    @Test
    public void myQuestionsAskForTheUsersQuestions() {
        start(WdDyActivity.class);
        // Waits for the request to be logged, since nothing on screen is asserted.
        Idle.until(() -> server.last("100206") != null);

        assertEquals("www.microlesson.example", server.last("100206").host);
        // The user id is sent as the number 1 from login, and no filmid is sent.
        assertEquals(1, server.last("100206").num("userid", 0));
        assertFalse(server.last("100206").has("filmid"));
    }
}
