/*
 * Opens the statistics screen and checks its two tab titles and the figures that each tab's
 * fragment shows once the server replies. The fragments are taken from the pager adapter. The test
 * waits until the first field of both fragments has left its initial "0" before reading any
 * figure.
 */
package com.sk.wkmk.home.view;

import static org.junit.Assert.assertEquals;

import com.sk.wkmk.Idle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    /**
     * Reset before each test, so the figures match the known starting data.
     */
    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
    }

    @Test
    public void showsTheBuildAndTheVisitFigures() {
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        assertEquals("建设统计", activity.mTab.getTabAt(0).getText().toString());
        assertEquals("访问统计", activity.mTab.getTabAt(1).getText().toString());
        StatisticsPagerAdapter pages = (StatisticsPagerAdapter) activity.mViewPager.getAdapter();
        // The test needs the very instances the pager shows; fragments that were never attached
        // would keep showing "0" and never satisfy the wait.
        StatisticsBuildFragment b = (StatisticsBuildFragment) pages.getItem(0);
        StatisticsVisitFragment v = (StatisticsVisitFragment) pages.getItem(1);
        // Both conditions are needed because the two fragments load independently of each other.
        Idle.until(() -> !"0".equals(b.tv1.getText().toString()) && !"0".equals(v.tv1.getText().toString()));

        // 14 films, 10 of them awarded in the two contests, all micro-lessons with a video.
        assertEquals("14", b.tv1.getText().toString());
        assertEquals("10", b.tv2.getText().toString());
        assertEquals("14", b.tv3.getText().toString());
        assertEquals("0", b.tv4.getText().toString());
        assertEquals("14", b.tv5.getText().toString());
        // 2037 plays; three seeded days of visits and today's requests.
        assertEquals("2037", v.tv2.getText().toString());
        // The total is the seeded 1015 plus today's count shown in tv4. For example, with 7 today,
        // tv1 must read 1022, so the check holds however many requests the test run itself adds.
        assertEquals(1015 + Integer.parseInt(v.tv4.getText().toString()), Integer.parseInt(v.tv1.getText().toString()));
        assertEquals("415", v.tv3.getText().toString());
    }
}
