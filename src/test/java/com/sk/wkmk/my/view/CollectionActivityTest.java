/*
 * Tests the favourites screen. CollectionActivity holds a course tab (CollectionCurseFragment,
 * filetype 2) and a document tab (CollectionFileFragment, filetype 1), each paged through module
 * 3002. The operation button enters a selection mode: taps mark items instead of opening them,
 * select marks all, and cancel posts module 3003 with the marked downloadids and drops them from
 * the list. setUp seeds favourites for user 1 and waits for the first course page and the
 * documents. tearDown idles the main looper and then destroys the activity.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.sk.wkmk.Idle;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.Ui;
import com.sk.wkmk.skfile.TextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Data;
import standin.StandInServer;

/** My favourites (opened from the "mine" tab): the course and document tabs, selection and removal. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    private final StandInServer server = StandInServer.start();
    /**
     * The controller is kept so that tearDown can destroy the activity.
     */
    private ActivityController<CollectionActivity> controller;
    private CollectionActivity activity;
    private CollectionCurseFragment courses;
    private CollectionFileFragment files;

    @Before
    public void setUp() {
        server.reset();
        // What user 1 collected in the players, newest last: twelve courses and three documents.
        for (int[] c : new int[][]{{2, 14}, {2, 12}, {2, 11}, {2, 10}, {2, 9}, {2, 8}, {2, 7}, {2, 6}, {2, 5}, {2, 4},
                {2, 3}, {2, 2}, {1, 5}, {1, 3}, {1, 2}}) {
            // downloadid is filetype × 100 + fileid, so course 4 gets 204 and document 3 gets 103,
            // the values that later removals expect.
            server.data.array("collects").add(new JsonParser().parse(String.format(
                    "{userid:1,fileid:%d,filetype:'%d',downloadid:%d}", c[1], c[0], c[0] * 100 + c[1])));
        }
        Ui.login("1");
        controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        activity = controller.get();
        courses = (CollectionCurseFragment) activity.fragments.get(0);
        files = (CollectionFileFragment) activity.fragments.get(1);
        // Courses come ten to a page, so only 10 of the 12 appear; all three documents fit on one
        // page.
        Idle.until(() -> courses.adapter != null && courses.adapter.getCount() == 10 && files.adapter != null
                && files.adapter.getCount() == 3);
    }

    @After
    public void tearDown() {
        // Runs pending main-thread work so that destroying the activity does not leave queued
        // callbacks for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    @Test
    public void listsTheCourseFavouritesAndTheNextPageOnScroll() {
        assertEquals("微课", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("文档", activity.tabLayout.getTabAt(1).getText().toString());
        // The list shows the newest first, so row 0 is course 2, the last one seeded.
        assertTrue(Ui.rows(courses.mGridView).get(0).startsWith("十以内加法 李老师 第一实验小学 3.9 6 107"));
        // The second page holds the two remaining courses and is asked for with pagenum 2 and
        // filetype 2.
        Ui.scrollToEnd(courses.mGridView, 2);
        Idle.until(() -> courses.adapter.getCount() == 12);
        assertEquals(2, courses.page);
        assertEquals(2, server.last("3002").num("pagenum", 0));
        assertEquals("2", server.last("3002").str("filetype"));
    }

    @Test
    public void theDocumentsAskForTheNextPageOnceWhileItLoads() {
        // Nine more documents make twelve, enough for a second page.
        for (int id : new int[]{1, 4, 6, 7, 8, 9, 10, 11, 12}) {
            server.data.array("collects").add(new JsonParser().parse("{userid:1,fileid:" + id + ",filetype:'1'}"));
        }
        // A second activity is built because the first one already holds the three-document list.
        ActivityController<CollectionActivity> second = Robolectric.buildActivity(CollectionActivity.class).setup();
        CollectionFileFragment more = (CollectionFileFragment) second.get().fragments.get(1);
        Idle.until(() -> more.adapter != null && more.adapter.getCount() == 10);
        Ui.scrollToEnd(more.listView, 2);
        Idle.until(() -> more.adapter.getCount() == 12);
        assertEquals(2, more.page);
        second.destroy();
    }

    @Test
    public void aTapOpensTheCourseOrTheDocument() {
        Ui.tap(courses.mGridView, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("filmid", 0));

        activity.mViewPager.setCurrentItem(1);
        // Documents are also newest first (ids 2, 3, 5), so row 1 opens document 3.
        assertTrue(Ui.rows(files.listView).get(0).startsWith("加法口算题 李老师 第一实验小学"));
        Ui.tap(files.listView, 1);
        Intent document = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(3, document.getIntExtra("id", 0));
    }

    @Test
    public void selectAllAndDeleteRemovesThemFromTheServerAndTheList() {
        Ui.click(activity.operation);
        assertEquals(View.VISIBLE, activity.menu.getVisibility());
        // In selection mode a tap marks the item instead of opening it.
        Ui.tap(courses.mGridView, 0);
        Ui.click(activity.select);
        Ui.click(activity.cancel);
        Idle.until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Select marks only the ten loaded courses, so ten downloadids are posted.
        assertEquals(10, server.last("3003").params.getAsJsonArray("downloadids").size());
        assertEquals(0, courses.adapter.getCount());
        assertEquals(View.VISIBLE, activity.top.getVisibility());
        // Of the fifteen seeded favourites, ten are removed and five remain for user 1.
        assertEquals(5, Data.filter(server.data.array("collects"), "userid", "1").size());
    }

    @Test
    public void leavingSelectionForgetsWhatWasPicked() {
        Ui.click(activity.operation);
        Ui.tap(courses.mGridView, 0);
        // Leaving selection clears the marks, so the next tap opens the course again.
        Ui.click(activity.scBack);
        Ui.tap(courses.mGridView, 0);
        assertEquals(CourseDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Ui.click(activity.operation);
        // Row 2 is course 4, so only downloadid 204 is sent.
        Ui.tap(courses.mGridView, 2);
        Ui.click(activity.cancel);
        Idle.until(() -> courses.adapter.getCount() == 9);
        assertEquals("[204]", server.last("3003").params.get("downloadids").toString());
    }

    @Test
    public void documentsAreRemovedOnTheirTab() {
        activity.mViewPager.setCurrentItem(1);
        Ui.click(activity.operation);
        Ui.tap(files.listView, 1);
        Ui.click(activity.cancel);
        Idle.until(() -> files.adapter.getCount() == 2);
        // Only the document tab's marked item (document 3, id 103) is removed; the course tab
        // keeps its ten.
        assertEquals("[103]", server.last("3003").params.get("downloadids").toString());
        assertEquals(10, courses.adapter.getCount());
    }
}
