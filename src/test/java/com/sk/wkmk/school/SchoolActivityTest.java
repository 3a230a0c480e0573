/*
 * Exercises the school list screen under Robolectric: its opening tab, the filter panel, paging,
 * opening a school, a keyword search, an area filter, and the empty state when the server fails.
 * One server object is reset before each test. Every activity goes through start, so tearDown can
 * destroy all of them. The open helper counts requests before launch and waits until a new one has
 * arrived and the swipe spinner has stopped, or until the server is down and the spinner has
 * stopped. Parameters of request 1003 (type, pagenum, keywords, areano) are checked through
 * server.last.
 */
package com.sk.wkmk.school;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.scrollToEnd;
import static com.sk.wkmk.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.SearchSchoolActivity;
import com.sk.wkmk.school.activity.SchoolInfoActivity;
import com.sk.wkmk.school.activity.SchoolScreenActivity;
import com.sk.wkmk.school.entity.SchoolEntity;
import com.sk.wkmk.school.entity.SchoolScreenProvinceEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** school.SchoolActivity: the four type tabs of GeneralFragment (1003), its filter panel, search and area filter. */
@RunWith(RobolectricTestRunner.class)
public class SchoolActivityTest {

    /**
     * setUp resets it before each test, so data added by one test, such as extra schools, does not
     * carry into the next.
     */
    private final StandInServer server = StandInServer.start();
    /**
     * Every controller built through start, in launch order, for tearDown to destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /** The school list opened last. */
    private ActivityController<SchoolActivity> school;

    @Before
    public void setUp() {
        server.reset();
        // These static fields outlive any single activity, so a keyword or area left by one test
        // would otherwise filter the list in the next.
        SchoolScreenActivity.areaNo = null;
        SearchSchoolActivity.keyword = "";
        SearchSchoolActivity.cachedTitle = null;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c;
    }

    /** Opens the school list as the home screen's tab buttons do, and waits for its first page. */
    private SchoolActivity open(int tab) {
        // Request count before launch; waiting on the spinner alone could pass before the first
        // request has even been received.
        int before = server.received.size();
        school = start(SchoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchoolActivity.class).putExtra("tab", tab));
        SchoolActivity a = school.get();
        // When server.down is set, the count may never grow, so the second branch lets a failed
        // load end the wait once the spinner stops.
        Idle.until(() -> server.received.size() > before && !refreshing(a) || server.down && !refreshing(a));
        return a;
    }

    private static boolean refreshing(SchoolActivity a) {
        android.support.v4.widget.SwipeRefreshLayout layout =
                a.findViewById(R.id.general_school_swipe_refresh_layout);
        // A missing layout counts as refreshing, so waits go on until the view is inflated and its
        // spinner has stopped.
        return layout == null || layout.isRefreshing();
    }

    private static List<String> names(SchoolActivity a) {
        GridView grid = a.findViewById(R.id.general_school_grid_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Each grid item is cast to SchoolEntity; the names keep grid order, which the
            // assertions compare as whole lists.
            names.add(((SchoolEntity) grid.getItemAtPosition(i)).getUnitname());
        }
        return names;
    }

    @Test
    public void opensOnTheTabOfTheIntentAndShowsThatTypesSchools() {
        SchoolActivity a = open(2);

        assertEquals("高教", text(a, R.id.tv_schoolSchoolTop_title));
        assertEquals(Arrays.asList("理工大学"), names(a));
        View row = ((GridView) a.findViewById(R.id.general_school_grid_view)).getChildAt(0);
        assertEquals("1", text(row, R.id.js));
        assertEquals("2", text(row, R.id.wk));
        // Tab 2 is sent as type 2, and the first page goes out as pagenum 0, so this list counts
        // pages from zero.
        assertEquals(2, server.last("1003").num("type", 0));
        assertEquals(0, server.last("1003").num("pagenum", -1));
    }

    @Test
    public void theFilterPanelSwitchesToAnotherType() {
        SchoolActivity a = open(1);
        assertEquals(Arrays.asList("第一实验小学", "育才中学"), names(a));

        click(a, R.id.linearLayout_filter);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlyt_filterPanel).getVisibility());
        int before = server.received.size();
        // The fourth type row sends a fresh request with type 4, closes the panel and retitles the
        // screen; waiting on the request count makes sure the reload is what gets read.
        click(a, R.id.rlyt_typeLayout4);
        Idle.until(() -> server.received.size() > before && !refreshing(a));

        assertEquals("继教", text(a, R.id.tv_schoolSchoolTop_title));
        assertEquals(View.GONE, a.findViewById(R.id.rlyt_filterPanel).getVisibility());
        assertEquals(4, server.last("1003").num("type", 0));
        assertEquals(Arrays.asList("开放大学"), names(a));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Twelve copies of school 1, with unitids 100 to 111 and name suffixes 0 to 11, join the
        // two type-1 schools for 14 in all: the first page shows 10, the next adds 4, ending with
        // suffix 11 at index 13.
        for (int i = 0; i < 12; i++) {
            JsonObject school = server.data.find("schools", "unitid", 1).deepCopy();
            school.addProperty("unitid", 100 + i);
            school.addProperty("unitname", "分校" + i);
            server.data.array("schools").add(school);
        }
        SchoolActivity a = open(1);
        assertEquals(10, names(a).size());

        scrollToEnd(a.findViewById(R.id.general_school_grid_view), 2);
        Idle.until(() -> names(a).size() == 14);
        // The second page goes out as pagenum 1, and the fragment in linearLayout_mainCon, read by
        // reflection, holds the same number.
        assertEquals(1, server.last("1003").num("pagenum", -1));
        assertEquals(1, (int) ReflectionHelpers.getField(
                a.getSupportFragmentManager().findFragmentById(R.id.linearLayout_mainCon), "pageNum"));
        assertEquals("分校11", names(a).get(13));
    }

    @Test
    public void tappingASchoolOpensItsPage() {
        SchoolActivity a = open(1);
        GridView grid = a.findViewById(R.id.general_school_grid_view);

        // Position 1 is the second school, whose unitid 2 is passed as the "id" extra.
        grid.performItemClick(null, 1, 1);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SchoolInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void aSearchFiltersTheListUntilTheScreenIsLeft() {
        SchoolActivity a = open(1);
        click(a, R.id.linearLayout_school_map);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchSchoolActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("tab", 0));

        // The list is stopped, not destroyed, so the search screen runs on top of it and the later
        // restart makes it load again.
        school.pause().stop();
        SearchSchoolActivity s = start(SearchSchoolActivity.class, search).get();
        EditText input = s.findViewById(R.id.search_input);
        input.setText("育才");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting the search finishes the search screen; the keyword reaches the list only when
        // it resumes and requests again.
        assertTrue(s.isFinishing());
        int before = server.received.size();
        school.restart().resume();
        Idle.until(() -> server.received.size() > before && !refreshing(a));

        assertEquals("育才", server.last("1003").str("keywords"));
        assertEquals(Arrays.asList("育才中学"), names(a));

        // Taken out of started because it is destroyed right here; tearDown would otherwise
        // destroy it a second time.
        started.remove(school);
        school.pause().stop().destroy();
        open(1);
        // A newly opened list sends no keywords, so the search held only for the list that was
        // searched.
        assertFalse(server.last("1003").params.has("keywords"));
    }

    @Test
    public void anAreaPickedOnTheFilterScreenNarrowsTheListOnReturn() {
        SchoolActivity a = open(1);
        click(a, R.id.imageButton_screen);
        Intent screen = shadowOf(a).getNextStartedActivity();
        assertEquals(SchoolScreenActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(1, screen.getIntExtra("type", 0));

        school.pause().stop();
        // The stored location is written before the filter screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("location", "海淀区").commit();
        SchoolScreenActivity s = start(SchoolScreenActivity.class, screen).get();
        ListView areas = s.findViewById(R.id.screen_list);
        // The first tap on one of the two areas changes the list's rows; the wait ends when the
        // expected first row appears, and the second tap picks it.
        Idle.until(() -> areas.getCount() == 2);
        areas.performItemClick(null, 0, 0);
        Idle.until(() -> "朝阳区".equals(((SchoolScreenProvinceEntity.ArealistBean) areas.getItemAtPosition(0)).getAreaname()));
        areas.performItemClick(null, 0, 0);
        click(s, R.id.top_layout_back);
        int before = server.received.size();
        school.restart().resume();
        Idle.until(() -> server.received.size() > before && !refreshing(a));

        // On return, the resumed list sends the picked area's code as areano and shows only the
        // one school there.
        assertEquals("110105", server.last("1003").str("areano"));
        assertEquals(Arrays.asList("育才中学"), names(a));
    }

    @Test
    public void aFailedRequestEndsTheSpinnerWithTheNoDataText() {
        // With the server down, the wait in open ends on the spinner alone.
        server.down = true;
        SchoolActivity a = open(1);

        // The failed load leaves the grid empty and shows the no-data text.
        assertEquals("暂无数据", text(a, R.id.empty_text));
        assertEquals(0, names(a).size());
    }
}
