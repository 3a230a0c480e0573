/*
 * Tests the contest screens. ContestActivity shows contests in a grid and a banner pager, and
 * either one opens ContestInfoActivity with the contest's contestid. ContestInfoActivity builds
 * one tab per rank plus "全部", each backed by a ContestInfoFragment page in a view pager. A keyword
 * search sends module 100302 with keywords and reloads the "全部" page from page 1.
 */
package com.sk.wkmk.home.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.course.view.CourseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ContestTest {

    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
    }

    @Test
    public void theContestsOpenTheirResultsFromTheGridAndTheBanner() {
        ContestActivity activity = Robolectric.buildActivity(ContestActivity.class).setup().get();
        // The grid adapter is set only once the contest list reply has arrived.
        Idle.until(() -> activity.gridView.getAdapter() != null);

        assertEquals(2, activity.gridView.getAdapter().getCount());
        View cell = activity.gridView.getAdapter().getView(0, null, activity.gridView);
        assertEquals("第一届微课大赛", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        assertEquals("2026-12-20", ((TextView) cell.findViewById(R.id.time)).getText().toString());
        // Item 1 is the second contest, so its contestid is 2.
        activity.gridView.performItemClick(null, 1, 1);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContestInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(2, info.getIntExtra("contestid", 0));

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap on the banner's current page,
        // which is the first contest (id 1).
        activity.mViewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.mViewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("contestid", 0));
    }

    private static ContestInfoFragment page(ContestInfoActivity activity, int position) {
        activity.mViewPager.setCurrentItem(position);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". That lets
        // the test find a page once the pager has added it.
        Idle.until(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + position) != null);
        ContestInfoFragment page = (ContestInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + position);
        // Waits for the page's empty-view text to be set, which the test takes as the sign that
        // the page has loaded.
        Idle.until(() -> "暂无数据".equals(page.em.getText().toString()));
        return page;
    }

    @Test
    public void theResultsComeByRankAndByKeyword() {
        Intent intent = new Intent().putExtra("contestid", 1);
        ContestInfoActivity activity = Robolectric.buildActivity(ContestInfoActivity.class, intent).setup().get();
        // Four tabs: "全部" followed by one per award rank.
        Idle.until(() -> activity.mTab.getTabCount() == 4);
        assertEquals("全部", activity.mTab.getTabAt(0).getText().toString());
        assertEquals("二等奖", activity.mTab.getTabAt(2).getText().toString());

        ContestInfoFragment all = page(activity, 0);
        assertEquals(6, all.mGridView.getAdapter().getCount());
        assertEquals(2, page(activity, 2).mGridView.getAdapter().getCount());

        activity.mViewPager.setCurrentItem(0);
        // The list is scrolled to the end before the search so that the search has to reset the
        // page count back to 1.
        Ui.scrollToEnd(all.mGridView);
        activity.homeKw.setText("拼音");
        activity.homeKw.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Stopping the scroll keeps a fling from asking for another page after the search.
        Ui.stopScrolling(all.mGridView);
        Idle.until(() -> all.mGridView.getAdapter().getCount() == 1);
        assertEquals(1, all.page);
        assertEquals("拼音", server.last("100302").str("keywords"));

        // The single match is film 1, opened in the course details screen with its own title text.
        all.mGridView.performItemClick(null, 0, 0);
        Intent film = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), film.getComponent().getClassName());
        assertEquals(1, film.getIntExtra("filmid", 0));
        assertEquals("微课程详情", film.getStringExtra("title"));
    }
}
