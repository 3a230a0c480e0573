/*
 * Checks the school list both as its own screen and as the home screen's second tab, driving the
 * UI under Robolectric and reading back what the StandInServer logged and served. Each step
 * changes the type button, the keyword or the place. It then waits with Idle.until for the refresh
 * indicator to stop before reading rows through Ui.rows. Screens opened for a result are answered
 * through answer, so the list reacts as if the user had picked a keyword or a place.
 */
package com.sk.wkmk.school.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.home.HomeActivity;
import com.sk.wkmk.Ui;
import com.sk.wkmk.search.SearchSchoolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import standin.StandInServer;

/** The school list by type, with search and the city/district filter: as a screen and as the new home's tab. */
@RunWith(RobolectricTestRunner.class)
public class SchoolActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so this runs once per test, and setUp
     * then resets it before the test seeds any rows.
     */
    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
    }

    /** Clicks the view and answers the screen it opens for a result. */
    private static Intent answer(Activity host, View button, Class<?> expected, Intent result) {
        Ui.click(button);
        // Takes the launch the click queued and checks by class name that it targets the expected
        // screen. It then delivers RESULT_OK with the given extras back to the host, so the host's
        // result handler reloads the list.
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(expected.getName(), opened.intent.getComponent().getClassName());
        shadowOf(host).receiveResult(opened.intent, Activity.RESULT_OK, result);
        return opened.intent;
    }

    @Test
    public void listsSchoolsByTypeKeywordAndPlace() {
        SchoolActivity schools = Robolectric.buildActivity(SchoolActivity.class, new Intent()).setup().get();
        Idle.until(() -> !schools.refresh.isRefreshing());
        // Exactly one logged request after setup shows the first load is not sent twice.
        assertEquals(1, server.received.size());
        assertEquals(Arrays.asList("第一实验小学 教师： 2 微课： 6 微课程： 6", "育才中学 教师： 2 微课： 4 微课程： 4"),
                Ui.rows(schools.mGridView));

        schools.findViewById(R.id.rb4).performClick();
        Idle.until(() -> !schools.refresh.isRefreshing());
        assertEquals(Collections.singletonList("开放大学 教师： 0 微课： 0 微课程： 0"), Ui.rows(schools.mGridView));

        // Switches back to the first type before searching, so the keyword and place below apply
        // to that type's two schools.
        schools.findViewById(R.id.rb1).performClick();
        Idle.until(() -> !schools.refresh.isRefreshing());
        answer(schools, schools.search, SearchSchoolActivity.class, new Intent().putExtra("keywords", "育才"));
        Idle.until(() -> !schools.refresh.isRefreshing());
        assertEquals(1, schools.mGridView.getAdapter().getCount());

        answer(schools, schools.screen, SchoolScreenActivity.class,
                new Intent().putExtra("cityid", "2").putExtra("areaid", "110108"));
        Idle.until(() -> !schools.refresh.isRefreshing());
        // The place filter is applied on top of the earlier keyword: the last 100502 request
        // carries all three values together.
        assertEquals("育才 2 110108", server.last("100502").str("keywords") + " "
                + server.last("100502").str("cityid") + " " + server.last("100502").str("areaid"));
        assertEquals(View.VISIBLE, schools.em.getVisibility());
    }

    @Test
    public void theSchoolListsAskForTheNextPageOnceWhileTheyLoad() {
        // Nine copies of school 1, as units 20 to 28, give eleven schools of the default type: a
        // first page of ten and one more.
        for (int i = 0; i < 9; i++) {
            server.data.copy("schools", "unitid", 1, 20 + i);
        }
        SchoolActivity schools = Robolectric.buildActivity(SchoolActivity.class, new Intent()).setup().get();
        Idle.until(() -> !schools.refresh.isRefreshing() && schools.mGridView.getCount() == 10);
        Ui.scrollToEnd(schools.mGridView, 2);
        // A page counter of 2 after scrolling shows that only one next page was asked for; a
        // repeat request while loading would have pushed it further.
        Idle.until(() -> schools.mGridView.getCount() == 11);
        assertEquals(2, schools.pageNum);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.rb2.performClick();
        // The tab's fragment is added after the click, so the test waits until it can be found by
        // its tag.
        Idle.until(() -> home.getSupportFragmentManager().findFragmentByTag("tab2") != null);
        SchoolFragment tab = (SchoolFragment) home.getSupportFragmentManager().findFragmentByTag("tab2");
        // The null check keeps the wait from failing before the fragment has an adapter.
        Idle.until(() -> tab.adapter != null && tab.mGridView.getCount() == 10);
        Ui.scrollToEnd(tab.mGridView, 2);
        Idle.until(() -> tab.mGridView.getCount() == 11);
        assertEquals(2, tab.pageNum);
    }

    @Test
    public void theCampusTabOfTheNewHomeListsSchools() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.rb2.performClick();
        Idle.until(() -> home.getSupportFragmentManager().findFragmentByTag("tab2") != null);
        SchoolFragment tab = (SchoolFragment) home.getSupportFragmentManager().findFragmentByTag("tab2");
        Idle.until(() -> tab.adapter != null && !tab.refresh.isRefreshing());
        assertEquals(2, tab.mGridView.getAdapter().getCount());

        answer(home, tab.screen, SchoolScreenActivity.class,
                new Intent().putExtra("cityid", "3").putExtra("areaid", "0"));
        // Waits on the logged cityid and not only on the indicator, which may still read not
        // refreshing before the reload has begun.
        Idle.until(() -> "3".equals(server.last("100502").str("cityid")) && !tab.refresh.isRefreshing());
        assertEquals(Collections.emptyList(), Ui.rows(tab.mGridView));
        // Switching the type keeps city 3, and that type holds one school there.
        tab.radioGroup.findViewById(R.id.rb3).performClick();
        Idle.until(() -> !tab.refresh.isRefreshing());
        assertEquals("城市职业技术学院 教师： 1 微课： 2 微课程： 2", Ui.rows(tab.mGridView).get(0));

        Ui.tap(tab.mGridView, 0);
        Intent unit = shadowOf(home).getNextStartedActivity();
        assertEquals(OrganizationInfoActivity.class.getName(), unit.getComponent().getClassName());
        // The unit id travels as a String extra, not an int.
        assertEquals("4", unit.getStringExtra("unitid"));
    }
}
