/*
 * Drives CourseActivity, chosen by its wkflag extra, against StandInServer and checks the
 * CourseFragment grid it hosts. Each test opens the screen through open, which waits until a 1004
 * list request has been recorded and the pull-to-refresh spinner has stopped, so the grid holds
 * the reply. reload does the same after an action, clearing the recorded requests first so that
 * the wait and the later asserts see only the new request. The server's data is reset before each
 * test, and it can be switched down to make requests fail.
 */
package com.sk.wkmk.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.sk.wkmk.Ui.scrollToEnd;
import static com.sk.wkmk.Ui.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.course.view.CourseActivity;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;
import com.sk.wkmk.home.view.ClassIfcationActivity;
import com.sk.wkmk.search.SearchActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Request;
import standin.StandInServer;

/** CourseActivity (home tabs 01-04) hosting CourseFragment: the course grid with its sort, search and filter. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    /**
     * Started as each test instance is made; setUp puts its data back before each test.
     */
    private final StandInServer server = StandInServer.start();
    private ActivityController<CourseActivity> controller;
    private CourseActivity activity;
    private GridView grid;

    @Before
    public void setUp() {
        server.reset();
        // A click of the last test may have left ButterKnife's shared debounce off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private void open(String wkflag) {
        controller = Robolectric.buildActivity(CourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("wkflag", wkflag));
        // setup takes the activity through create, start and resume before the grid is looked up.
        activity = controller.setup().get();
        grid = activity.findViewById(R.id.mGridView);
        // Waiting on the spinner as well keeps the asserts from reading the grid before the reply
        // that ends the refresh.
        Idle.until(() -> server.last("1004") != null && !refresh().isRefreshing());
    }

    private SwipeRefreshLayout refresh() {
        return activity.findViewById(R.id.refresh);
    }

    private CourseComEntity card(int position) {
        return (CourseComEntity) grid.getAdapter().getItem(position);
    }

    private void reload(Runnable action) {
        // Without clearing, the wait below would pass at once on the request left from open.
        server.received.clear();
        action.run();
        Idle.until(() -> server.last("1004") != null && !refresh().isRefreshing());
    }

    @Test
    public void listsTheCoursesOfItsTypeAndPagesOnToTheEnd() {
        open("0");

        assertEquals("微课", text(activity, R.id.title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back).getVisibility());
        Request first = server.last("1004");
        assertEquals("0", first.str("wkflag"));
        assertEquals(1, first.num("pagenum", 0));
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("电路基础", card(0).getTitle());

        // Two idle stops come before the reply. The second must not request again: pageIndex stays
        // 2 rather than 3.
        scrollToEnd(grid, 2);
        // 10 rows from page 1 plus 2 from page 2 for wkflag 0.
        Idle.until(() -> grid.getAdapter().getCount() == 12);
        assertEquals(2, server.last("1004").num("pagenum", 0));
        assertEquals(2, ((CourseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).pageIndex);

        // After the short second page (2 rows), a further stop at the end must send no 1004
        // request; clearing first lets the null check prove it.
        server.received.clear();
        scrollToEnd(grid);
        Idle.until(() -> true);
        assertNull(server.last("1004"));
    }

    @Test
    public void sortTabsAndPullToRefreshStartAgainFromTheFirstPage() {
        open("0");
        scrollToEnd(grid);
        Idle.until(() -> grid.getAdapter().getCount() == 12);

        // The score tab reloads from page 1, sorted by score ("2"), replacing the 12 rows with 10.
        reload(() -> activity.findViewById(R.id.score).performClick());
        assertEquals("2", server.last("1004").str("orderbytype"));
        assertEquals(1, server.last("1004").num("pagenum", 0));
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals(4.7f, card(0).getScore(), 0.01);

        // The refresh listener is read from SwipeRefreshLayout's private field and called as a
        // pull would call it.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(refresh(), "mListener");
        reload(pull::onRefresh);
        // The pull keeps the chosen sort and restarts at page 1.
        assertEquals("2", server.last("1004").str("orderbytype"));
        assertEquals(1, server.last("1004").num("pagenum", 0));
    }

    @Test
    public void aTappedCourseOpensItsDetails() {
        open("0");

        grid.performItemClick(null, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries that card's film id and the details title for wkflag 0.
        assertEquals(card(1).getFilmid(), next.getIntExtra("filmid", 0));
        assertEquals("微课详情", next.getStringExtra("title"));
    }

    @Test
    public void searchReloadsWithTheKeywordsTheSearchScreenReturns() {
        open("0");

        activity.findViewById(R.id.search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(3, search.intent.getIntExtra("type", 0));
        // Feeding the search result back as RESULT_OK sets off the reload that reload waits on.
        reload(() -> shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
                new Intent().putExtra("keywords", "拼音")));

        assertEquals("拼音", server.last("1004").str("keywords"));
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("认识拼音", card(0).getTitle());
    }

    @Test
    public void theFilterIconOpensTheClassificationForTheSameType() {
        open("1");
        assertEquals("微课程", text(activity, R.id.title));

        activity.findViewById(R.id.screen).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassIfcationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("wkflag"));
    }

    @Test
    public void backFinishesTheHost() {
        open("0");

        activity.findViewById(R.id.back).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void comingBackFromThePlayerShowsTheCourseNewCounts() {
        open("0");
        // The counts are handed back through the "wks" prefs: id names the film, and ll and sc
        // hold the new view and favourite counts.
        int filmid = card(0).getFilmid();
        activity.getSharedPreferences("wks", Context.MODE_PRIVATE).edit().putInt("id", filmid)
                .putInt("ll", 999).putInt("sc", 42).putFloat("pf", 5f).commit();

        // This stands for leaving the screen and returning to it; the row is then built again from
        // the adapter to read what it now shows.
        controller.pause().stop().restart().start().resume();

        View item = grid.getAdapter().getView(0, null, grid);
        assertEquals("浏览 999", text(item, R.id.ll));
        assertEquals("收藏 42", text(item, R.id.sc));
    }

    @Test
    public void anEmptyListShowsNoDataAndAFailedRequestTellsTheUser() {
        // wkflag 3 has no courses in the data, so the empty view em is shown.
        open("3");
        assertEquals("晒微课", text(activity, R.id.title));
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.em).getVisibility());

        // From here every request fails. The collection tab's reload must end in the network
        // toast, keep the screen open and stop the spinner.
        server.down = true;
        activity.findViewById(R.id.collection).performClick();
        Idle.until(() -> ShadowToast.getLatestToast() != null);

        assertEquals("网络故障,请检查您的网络。", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(refresh().isRefreshing());
    }
}
