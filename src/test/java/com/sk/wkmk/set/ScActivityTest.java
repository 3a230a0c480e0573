/*
 * Tests the collections screen of user 2, whose video and document tabs each start with two saved
 * items, under Robolectric against a StandInServer that is reset before each test. setUp opens the
 * screen and waits until both tabs have drawn their two rows, and tearDown closes that screen. The
 * tests open an item, enter edit mode, select rows and cancel them through the server, then check
 * the request, the server data and the toast.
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

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.resources.activity.TextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ScActivityTest {

    private final StandInServer server = StandInServer.start();
    private ActivityController<ScActivity> controller;
    private ScActivity activity;
    private ListView videos;
    private ListView docs;

    @Before
    public void setUp() {
        server.reset();
        login("2");
        controller = Robolectric.buildActivity(ScActivity.class).setup();
        activity = controller.get();
        videos = activity.findViewById(R.id.lv_collect_video);
        docs = activity.findViewById(R.id.listview);
        // Child counts are awaited, not adapter counts, because the tests read and click drawn
        // rows.
        Idle.until(() -> videos.getChildCount() == 2 && docs.getChildCount() == 2);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void listsTheCollectionsAndCancelsTheSelectedVideos() {
        assertEquals("力与运动", text(videos.getChildAt(0), R.id.tv_video_title));
        assertEquals("英语字母歌", text(videos.getChildAt(1), R.id.tv_video_title));
        assertEquals("字母描红", text(docs.getChildAt(0), R.id.tv_text_title));
        videos.performItemClick(videos.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
        // Outside edit mode a tap opens the item instead of selecting it; the first video has id
        // 4.
        assertEquals(4, opened.getIntExtra("id", 0));

        click(activity, R.id.edit_button);
        click(activity, R.id.select_all_button);
        // After two select-all clicks the second row is still checked.
        click(activity, R.id.select_all_button);
        assertTrue(((CheckBox) videos.getChildAt(1).findViewById(R.id.cb_select)).isChecked());
        click(activity, R.id.delete_button);
        Idle.until(() -> videos.getAdapter().getCount() == 0);

        // Both selected videos are cancelled in one request, ids 2 and 1 in that order, and the
        // server's collection list drops to two entries.
        assertEquals("[2,1]", server.last("100908").params.get("downloadids").toString());
        assertEquals(2, server.data.array("collects").size());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Only the video tab is emptied; the document tab keeps its two items.
        assertEquals(2, docs.getAdapter().getCount());
    }

    @Test
    public void eachTabAsksForTheNextPageOnceWhileItLoads() {
        // Each pass adds one item of each file type for user 2, nine of each in all, so each tab
        // holds eleven: a first page of ten and one more.
        for (int id = 5; id <= 13; id++) {
            server.data.array("collects").add(new JsonParser().parse("{userid:2,fileid:" + id + ",filetype:'2'}"));
            server.data.array("collects").add(new JsonParser().parse("{userid:2,fileid:" + (id - 4) + ",filetype:'1'}"));
        }
        // A second screen is built because the one from setUp loaded before the extra items
        // existed; it is closed below, since tearDown closes only the first screen.
        ActivityController<ScActivity> second = Robolectric.buildActivity(ScActivity.class).setup();
        ListView moreVideos = second.get().findViewById(R.id.lv_collect_video);
        ListView moreDocs = second.get().findViewById(R.id.listview);
        Idle.until(() -> moreVideos.getAdapter().getCount() == 10 && moreDocs.getAdapter().getCount() == 10);
        scrollToEnd(moreVideos, 2);
        scrollToEnd(moreDocs, 2);
        Idle.until(() -> moreVideos.getAdapter().getCount() == 11 && moreDocs.getAdapter().getCount() == 11);
        // A pageNum of 1 on each tab fragment, read by reflection, shows that each tab asked for
        // one next page.
        assertEquals(1, (int) ReflectionHelpers.getField(second.get().tabFragments.get(0), "pageNum"));
        assertEquals(1, (int) ReflectionHelpers.getField(second.get().tabFragments.get(1), "pageNum"));
        second.pause().stop().destroy();
    }

    @Test
    public void documentTabOpensTheDocumentAndLeavesEditModeOnBack() {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Row 1 of the document tab opens the document viewer with id 2.
        docs.performItemClick(docs.getChildAt(1), 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("id", 0));

        click(activity, R.id.edit_button);
        assertEquals(View.VISIBLE, docs.getChildAt(0).findViewById(R.id.cb_select).getVisibility());
        click(activity, R.id.back_button);
        // Back leaves edit mode and hides the checkboxes, while the screen stays open.
        assertEquals(View.GONE, docs.getChildAt(0).findViewById(R.id.cb_select).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedCancelSaysSo() {
        click(activity, R.id.edit_button);
        videos.performItemClick(videos.getChildAt(0), 0, 0);
        // The server is taken down only after the item is selected, so only the cancel request
        // fails.
        server.down = true;
        click(activity, R.id.delete_button);
        Idle.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("取消收藏失败", ShadowToast.getTextOfLatestToast());
        // Exactly one toast is shown, so the failure is reported once.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
