/*
 * Walks the resources filter wizard under Robolectric and checks what reaches the server. Each
 * test builds ResourcesScreenOneActivity, then builds each screen it starts by hand from the
 * intent Ui.started reports, because Robolectric records started intents but does not launch them.
 * While a sub-screen is up, the first screen is paused and stopped, and it is restarted and
 * resumed after that screen's back button, as a real return would be. Picks travel through static
 * fields of ResourcesScreenOneActivity such as gradeId and categoryName, which the tests read or
 * set. Finally the film list that the last screen started is opened, and the parameters of the
 * server's last 1002 request are asserted.
 */
package com.sk.wkmk.resources.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Request;
import standin.StandInServer;

/** The filter wizard of the resources screen: stage, subject, grade, version, chapter, knowledge point or major. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /**
     * Set anew for every test in setUp; the assertions read the requests it has received through
     * last.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Ui.start("");
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // Fails here, before any view is used, if a screen started something other than the
        // expected screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are ready on
        // return.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Clicks the row of an expandable list at its flat position (groups and their open children). */
    private static void row(ExpandableListView list, int flat) {
        // The row's own view and adapter id are passed, as a real tap would pass them. Flat
        // positions count open children, so once group 0 is open its first child sits at flat
        // position 1.
        list.performItemClick(list.getAdapter().getView(flat, null, list), flat, list.getAdapter().getItemId(flat));
        Idle.until(() -> true);
    }

    /** The films listed by the resources screen that the filter screen opened; its request is the last 1002. */
    private static AdapterView<?> filmsOpenedBy(Activity filter) {
        // The intent comes from the filter screen, so the list gets exactly the picks that screen
        // passed on.
        ResourcesActivity films = open(ResourcesActivity.class, Ui.started(filter)).get();
        ListView list = films.findViewById(R.id.lv_common_pageable);
        // A non-empty adapter means the film request was answered, so server.last can find it
        // afterwards.
        Idle.until(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void stageSubjectGradeVersionChapterAndKnowledgePointFilterTheFilms() {
        ActivityController<ResourcesScreenOneActivity> one = open(ResourcesScreenOneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResourcesScreenOneActivity.class));
        Ui.click(one.get().findViewById(R.id.tab_xueduan_1));
        Ui.waitFor(one.get(), "英语");
        Ui.click(one.get().findViewById(R.id.tab_subject_1));
        Ui.waitFor(one.get(), "二年级");
        // Grade row 0 stores gradeId "1" in the static field that the next assertion reads.
        Ui.tap(one.get().gradeGrid, 0);
        assertEquals("1", ResourcesScreenOneActivity.gradeId);

        Ui.click(one.get().findViewById(R.id.btn_resources_version));
        // Paused and stopped before the version screen is built, so the restart and resume after
        // back can bring the pick onto this screen.
        one.pause().stop();
        ResourcesScreenTwoActivity two = open(ResourcesScreenTwoActivity.class, Ui.started(one.get())).get();
        Ui.waitFor(two, "人教版");
        Ui.tap(two.versionList, 0);
        Ui.click(two.findViewById(R.id.btn_resources_back));
        one.restart().resume();
        Ui.waitFor(one.get(), "人教版");

        Ui.click(one.get().findViewById(R.id.btn_resources_chapter));
        one.pause().stop();
        ResourcesScreenThrActivity thr = open(ResourcesScreenThrActivity.class, Ui.started(one.get())).get();
        Ui.waitFor(thr, "第一单元 拼音");
        ExpandableListView chapters = thr.findViewById(R.id.mexpandablelistview_chapter);
        // Flat 0 opens the first unit; its first lesson then appears at flat 1 and is picked.
        row(chapters, 0);
        Ui.waitFor(thr, "第1课 声母");
        row(chapters, 1);
        Ui.click(thr.findViewById(R.id.btn_resources_back));
        one.restart().resume();
        Ui.waitFor(one.get(), "第1课 声母");

        Ui.click(one.get().findViewById(R.id.btn_resources_category));
        // Not paused here, because the commit on the knowledge point screen starts the film list
        // itself, as filmsOpenedBy(zsd) below shows.
        ResourZsdActivity zsd = open(ResourZsdActivity.class, Ui.started(one.get())).get();
        ExpandableListView points = zsd.findViewById(R.id.elv_resour_zsd);
        Ui.waitFor(zsd, "拼音");
        row(points, 0);
        Ui.waitFor(zsd, "声母");
        row(points, 1);
        Ui.click(zsd.findViewById(R.id.commit_kno_button));
        assertEquals("声母", ResourcesScreenOneActivity.categoryName);

        // One film matches all six picks. The request carries stage, subject, grade and version as
        // "1", plus the chapter and point codes of the rows tapped.
        assertEquals(1, filmsOpenedBy(zsd).getAdapter().getCount());
        Request films = server.last("1002");
        assertEquals("1", films.str("xueduan"));
        assertEquals("1", films.str("subject"));
        assertEquals("1", films.str("grade"));
        assertEquals("1", films.str("version"));
        assertEquals("0101", films.str("columnno"));
        assertEquals("K0101", films.str("knopointno"));
    }

    @Test
    public void aVocationalStageFiltersByGroupAndMajor() {
        ActivityController<ResourcesScreenOneActivity> one = open(ResourcesScreenOneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResourcesScreenOneActivity.class));
        Ui.click(one.get().findViewById(R.id.tab_xueduan_4));
        // Stage tab 4 goes straight to the group and major screen instead of the subject row.
        ResourcesScreenfourActivity four = open(ResourcesScreenfourActivity.class, Ui.started(one.get())).get();
        Ui.waitFor(four, "加工制造类");
        ExpandableListView groups = four.findViewById(R.id.mexpandablelistview_group);
        row(groups, 0);
        Ui.waitFor(four, "机电技术应用");
        // Opening group 0 at flat 0 puts its first major at flat 1. Next then starts the film list
        // with group "1" and magor "11".
        row(groups, 1);
        Ui.click(four.findViewById(R.id.btn_resources_next));

        assertEquals(2, filmsOpenedBy(four).getAdapter().getCount());
        Request films = server.last("1002");
        assertEquals("1", films.str("group"));
        assertEquals("11", films.str("magor"));
    }

    @Test
    public void theVersionPickedGoesWithNextAndTheChapterWaitsForAVersion() {
        ActivityController<ResourcesScreenOneActivity> one = open(ResourcesScreenOneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResourcesScreenOneActivity.class));
        // With no version picked yet, the chapter button shows the toast checked below.
        Ui.click(one.get().findViewById(R.id.btn_resources_chapter));
        assertEquals("请先选择教材版本", ShadowToast.getTextOfLatestToast());

        // Set directly, so the version screen loads the versions for grade "2" without going
        // through the stage and subject tabs.
        ResourcesScreenOneActivity.gradeId = "2";
        ResourcesScreenTwoActivity two = open(ResourcesScreenTwoActivity.class,
                new Intent(one.get(), ResourcesScreenTwoActivity.class)).get();
        Ui.waitFor(two, "北师大版");
        // Row 1 of the versions is sent as version "2", which four films match.
        Ui.tap(two.versionList, 1);
        Ui.click(two.findViewById(R.id.btn_resources_next));
        assertEquals(4, filmsOpenedBy(two).getAdapter().getCount());
        assertEquals("2", server.last("1002").str("version"));
    }
}
