/*
 * Tests ResourcesActivity, opened with a "tab" extra: 11 films, 12 documents, 13 teachers, 14
 * news, with nobody signed in by setUp. Each tab's list is checked for a first page of 10, a
 * second page after one scroll and the screen a tapped row starts. page reads the private pageNum
 * of the fragment in rl_container by reflection. Other tests drive the search and filter buttons
 * and the title menu that switches tabs. One test sets SearchActivity.cachedTitle while the screen
 * is stopped and checks that it filters the list on restart. Local history is checked in the
 * ActiveAndroid RecordVideoEntity and RecordTextEntity tables.
 */
package com.sk.wkmk.resources;

import com.sk.wkmk.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.activeandroid.query.Select;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.resources.activity.InformationActivity;
import com.sk.wkmk.resources.activity.InformationScreenActivity;
import com.sk.wkmk.resources.activity.ResourcesScreenOneActivity;
import com.sk.wkmk.resources.activity.TextActivity;
import com.sk.wkmk.school.activity.SchoolScreenActivity;
import com.sk.wkmk.set.entity.RecordTextEntity;
import com.sk.wkmk.set.entity.RecordVideoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ResourcesActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Ui.start("");
    }

    /** Opens the resources screen as the old home's tabs do ("tab" 11 films ... 14 news). */
    private static ResourcesActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class).putExtra("tab", tab);
        return Robolectric.buildActivity(ResourcesActivity.class, intent).setup().get();
    }

    /**
     * If nothing was started, Ui.started gives null and this throws a NullPointerException.
     */
    private static String opened(ResourcesActivity activity) {
        return Ui.started(activity).getComponent().getClassName();
    }

    /** The page the shown tab's list has asked for. */
    private static int page(ResourcesActivity activity) {
        // Reads the fragment's own field rather than a request, so the check shows the list itself
        // moved on a page.
        return ReflectionHelpers.getField(activity.getSupportFragmentManager().findFragmentById(R.id.rl_container), "pageNum");
    }

    @Test
    public void filmsPageAndATapOpensThePlayerAndKeepsTenInTheHistoryAndRefresh() {
        ResourcesActivity activity = open(11);
        Ui.waitFor(activity, "认识拼音");
        ListView list = activity.findViewById(R.id.lv_common_pageable);
        assertEquals(10, list.getAdapter().getCount());

        Ui.scrollToEnd(list, 2);
        // The second page adds 4 rows to the first 10.
        Idle.until(() -> list.getAdapter().getCount() == 14);
        // The scroll asks for pagenum 1, and page agrees with it.
        assertEquals(1, server.last("1002").num("pagenum", -1));
        assertEquals(1, page(activity));

        // Row r holds film r + 1, so tapping rows 0 to 10 - before opens 11 - before films and the
        // last opens film 11 - before. With before = 3 that is rows 0 to 7, eight taps, and the
        // last opens film 8. 3 + 8 = 11 entries would be kept, yet the history holds 10, its last
        // entry the last tapped film.
        int before = new Select().from(RecordVideoEntity.class).execute().size();
        for (int row = 0; row <= 10 - before; row++) {
            Ui.tap(list, row);
        }
        Intent player = Ui.started(activity);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(11 - before, player.getIntExtra("id", 0));
        List<RecordVideoEntity> history = new Select().from(RecordVideoEntity.class).execute();
        assertEquals(10, history.size());
        assertEquals(server.data.find("films", "filmid", 11 - before).get("title").getAsString(),
                history.get(history.size() - 1).getTitle());

        // A pull refreshes from the first page: the list goes back to 10 rows and the request
        // carries pagenum 0.
        Ui.pull((SwipeRefreshLayout) activity.findViewById(R.id.swipeLayout));
        Idle.until(() -> list.getAdapter().getCount() == 10);
        assertEquals(0, server.last("1002").num("pagenum", -1));
    }

    @Test
    public void documentsOpenTheDocumentScreenAndGoIntoTheHistory() {
        ResourcesActivity activity = open(12);
        Ui.waitFor(activity, "拼音练习卷");
        int before = new Select().from(RecordTextEntity.class).execute().size();

        Ui.tap((ListView) activity.findViewById(R.id.list), 1);
        Intent text = Ui.started(activity);
        assertEquals(TextActivity.class.getName(), text.getComponent().getClassName());
        // Row 1 opens the document with id 2.
        assertEquals(2, text.getIntExtra("id", 0));
        // One tap adds one entry, but the history holds at most 10, so with before already 10 the
        // size stays 10.
        assertEquals(Math.min(before + 1, 10), new Select().from(RecordTextEntity.class).execute().size());

        ListView list = activity.findViewById(R.id.list);
        Ui.scrollToEnd(list, 2);
        // The documents' second page brings the list to 12 rows.
        Idle.until(() -> list.getAdapter().getCount() == 12);
        assertEquals(1, page(activity));
    }

    @Test
    public void newsOpenTheNewsScreen() {
        ResourcesActivity news = open(14);
        Ui.waitFor(news, "新学期开学典礼举行");
        Ui.tap((ListView) news.findViewById(R.id.information_list), 1);
        Intent item = Ui.started(news);
        assertEquals(InformationActivity.class.getName(), item.getComponent().getClassName());
        // Row 1 opens the news item with id 2.
        assertEquals(2, item.getIntExtra("id", 0));

        ListView list = news.findViewById(R.id.information_list);
        Ui.scrollToEnd(list, 2);
        Idle.until(() -> list.getAdapter().getCount() == 12);
        assertEquals(1, page(news));
    }

    @Test
    public void teachersAskForTheNextPageOnceWhileItLoads() {
        // Five copies of teacher 6 as userids 20 to 24, so the list shows 10 rows and then 11
        // after one scroll.
        for (int userid = 20; userid < 25; userid++) {
            server.data.copy("teachers", "userid", 6, userid);
        }
        ResourcesActivity activity = open(13);
        ListView list = activity.findViewById(R.id.teacher_list);
        Idle.until(() -> list.getAdapter().getCount() == 10);
        Ui.scrollToEnd(list, 2);
        Idle.until(() -> list.getAdapter().getCount() == 11);
        assertEquals(1, page(activity));
    }

    @Test
    public void aKeywordFromTheSearchScreenFiltersTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class).putExtra("tab", 12);
        ActivityController<ResourcesActivity> resources = Robolectric.buildActivity(ResourcesActivity.class, intent).setup();
        Ui.waitFor(resources.get(), "拼音练习卷");
        Ui.click(resources.get().findViewById(R.id.ib_search));
        assertEquals(SearchActivity.class.getName(), opened(resources.get()));
        // Stopped as when SearchActivity covers it; cachedTitle is a static set before restart, so
        // the restarted screen picks it up.
        resources.pause().stop();

        SearchActivity.cachedTitle = "练习";
        resources.restart().resume();
        Ui.waitFor(resources.get(), "电路图练习");
        // With keyword "练习" the documents list holds 3 rows, and the "1005" request carries that
        // keyword.
        assertEquals(3, ((ListView) resources.get().findViewById(R.id.list)).getAdapter().getCount());
        assertEquals("练习", server.last("1005").str("keywords"));
        // Switching to the teachers tab and then stopping and restarting the screen must still
        // bring up teacher_list.
        Ui.click(resources.get().findViewById(R.id.ll_title));
        Ui.click(resources.get().findViewById(R.id.tv_teacher));
        resources.pause().stop();
        resources.restart().resume();
        Idle.until(() -> resources.get().findViewById(R.id.teacher_list) != null);
    }

    @Test
    public void theTitleMenuSwitchesTabsAndEachTabOpensItsOwnFilter() {
        ResourcesActivity activity = open(11);
        Ui.click(activity.findViewById(R.id.tv_screening));
        assertEquals(ResourcesScreenOneActivity.class.getName(), opened(activity));

        // ll_title opens the title menu and tv_teacher picks tab 13, after which films are no
        // longer shown.
        Ui.click(activity.findViewById(R.id.ll_title));
        Ui.click(activity.findViewById(R.id.tv_teacher));
        Ui.waitFor(activity, "李老师");
        assertFalse(Ui.shows(activity, "认识拼音"));
        Ui.click(activity.findViewById(R.id.ib_search));
        // On the teachers tab the search button passes tab 13, and the filter opens
        // SchoolScreenActivity with type 13.
        assertEquals(13, Ui.started(activity).getIntExtra("tab", 0));
        Ui.click(activity.findViewById(R.id.tv_screening));
        Intent area = Ui.started(activity);
        assertEquals(SchoolScreenActivity.class.getName(), area.getComponent().getClassName());
        assertEquals(13, area.getIntExtra("type", 0));

        Ui.click(activity.findViewById(R.id.ll_title));
        Ui.click(activity.findViewById(R.id.tv_information));
        Ui.waitFor(activity, "资讯");
        Ui.click(activity.findViewById(R.id.tv_screening));
        // On the news tab the filter opens InformationScreenActivity.
        assertEquals(InformationScreenActivity.class.getName(), opened(activity));
    }
}
