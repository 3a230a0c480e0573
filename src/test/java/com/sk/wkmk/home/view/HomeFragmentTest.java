/*
 * Drives the first home tab inside a real HomeActivity and checks what it shows from the server's
 * data and which screen each tap starts. Every test calls start first. start stores the login,
 * builds the activity, finds the fragment by its "tab1" tag and waits until gv1 has an adapter, so
 * the loaded data is in place before any assertion. Started screens are read back with
 * Ui.awaitStarted and compared by class name through assertOpens. The server is reset before each
 * test and the activity is destroyed after it.
 */
package com.sk.wkmk.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.R;
import com.sk.wkmk.course.view.CourseActivity;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.course.view.ExerciseActivity;
import com.sk.wkmk.home.HomeActivity;
import com.sk.wkmk.information.InformationActivity;
import com.sk.wkmk.information.InformationDetailsActivity;
import com.sk.wkmk.news.NewsListActivity;
import com.sk.wkmk.school.OrganizationHomeActivity;
import com.sk.wkmk.school.view.TeacherListActivity;
import com.sk.wkmk.search.SearchActivity;
import com.sk.wkmk.skfile.FileListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * One server per test instance; setUp resets it before each test, so the counts asserted below
     * always come from the same starting state.
     */
    private final StandInServer server = StandInServer.start();
    /**
     * Assigned only in start, and tearDown destroys it, so a test that never calls start fails in
     * tearDown on a null controller.
     */
    private ActivityController<HomeActivity> controller;
    private HomeFragment home;

    @Before
    public void setUp() {
        server.reset();
    }

    @After
    public void tearDown() {
        // ButterKnife lets the next click through only once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    /**
     * An empty userId starts the screen logged out; messagesNeedALogin relies on that to get the
     * login toast.
     */
    private void start(String userId) {
        Ui.login(userId);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The tab fragment is found by its tag, so a renamed tag leaves home null and every test
        // fails on its first access.
        home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab1");
        // The data comes back asynchronously, so the helper waits on the adapter instead of
        // sleeping for a fixed time.
        Idle.until(() -> home.gv1.getAdapter() != null);
    }

    private void assertOpens(Class<? extends Activity> screen, Intent intent) {
        // Only the target class name is compared; extras are checked separately by each test.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheHotFilmsAndTheNewsAndOpensThem() {
        start("");
        // The reset data gives four hot films and five marquee items; mIv is expected to be GONE
        // once items are present.
        assertEquals(4, home.gv1.getAdapter().getCount());
        assertEquals(View.GONE, home.mIv.getVisibility());
        assertEquals(5, home.marqueeView.getChildCount());
        assertEquals("新学期开学典礼举行", ((TextView) home.marqueeView.getChildAt(0)).getText().toString());

        // performItemClick with a null view goes straight to the item click listener: gv1's first
        // item carries film 14 and gv2's carries film 12, and each list sets its own title extra.
        home.gv1.performItemClick(null, 0, 0);
        Intent film = Ui.awaitStarted(controller.get());
        assertOpens(CourseDetailsActivity.class, film);
        assertEquals(14, film.getIntExtra("filmid", 0));
        assertEquals("微课详情", film.getStringExtra("title"));
        home.gv2.performItemClick(null, 0, 0);
        film = Ui.awaitStarted(controller.get());
        assertEquals(12, film.getIntExtra("filmid", 0));
        assertEquals("微课程详情", film.getStringExtra("title"));
        // The marquee children are clickable TextViews, and the first one opens news 1 in the
        // details screen.
        home.marqueeView.getChildAt(0).performClick();
        Intent news = Ui.awaitStarted(controller.get());
        assertOpens(InformationDetailsActivity.class, news);
        assertEquals(1, news.getIntExtra("newsid", 0));
    }

    @Test
    public void aBannerOpensItsPageInTheWebScreen() {
        start("");
        // A down and an up at the same point, 50 ms apart, make a tap rather than a swipe, so the
        // pager opens the current banner's page.
        long now = SystemClock.uptimeMillis();
        home.mViewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        home.mViewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent page = Ui.awaitStarted(controller.get());
        assertOpens(WebConnectActivity.class, page);
        assertEquals("http://files.example/web/contest1.html", page.getStringExtra("url"));

        // The web screen is built from the captured intent to check the other end: its WebView
        // loads the url extra unchanged, and back finishes it.
        WebConnectActivity web = Robolectric.buildActivity(WebConnectActivity.class, page).setup().get();
        assertEquals("http://files.example/web/contest1.html", shadowOf(web.body).getLastLoadedUrl());
        web.back.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void showsTheUnreadMessagesOfTheUser() {
        start("1");
        // The unread count arrives after the tab is shown, so the test waits for the badge to
        // become visible; the request behind it must carry userid 1.
        Idle.until(() -> home.number.getVisibility() == View.VISIBLE);
        assertEquals("3", home.number.getText().toString());
        assertEquals("1", server.last("1100").str("userid"));
    }

    @Test
    public void eachShortcutOpensItsScreen() {
        start("1");
        // Each row holds a view id, the expected screen and the expected wkflag extra. A null flag
        // means the intent has no wkflag, so getStringExtra returns null and still matches. The
        // four course tiles differ only by that flag: 1, 3, 0 and 2.
        Object[][] tiles = {
                {R.id.tab01, CourseActivity.class, "1"}, {R.id.tab02, CourseActivity.class, "3"},
                {R.id.tab03, CourseActivity.class, "0"}, {R.id.tab04, CourseActivity.class, "2"},
                {R.id.tab05, FileListActivity.class, null}, {R.id.tab11, OrganizationHomeActivity.class, null},
                {R.id.tab12, TeacherListActivity.class, null}, {R.id.tab13, ContestActivity.class, null},
                {R.id.tab14, ExerciseActivity.class, null}, {R.id.tab15, StatisticsActivity.class, null},
                {R.id.more, InformationActivity.class, null}, {R.id.search, SearchActivity.class, null},
                {R.id.news, NewsListActivity.class, null}};
        for (Object[] tile : tiles) {
            // The ids are looked up in the fragment's own view, so a tile that sits in the
            // activity layout instead would give null here.
            home.getView().findViewById((Integer) tile[0]).performClick();
            Intent intent = Ui.awaitStarted(controller.get());
            // The cast is unchecked because the table holds plain Objects.
            assertOpens((Class<? extends Activity>) tile[1], intent);
            assertEquals(tile[2], intent.getStringExtra("wkflag"));
        }
    }

    @Test
    public void messagesNeedALogin() {
        start("");
        // Logged out, the messages button only shows a toast; a null next-started activity proves
        // that no screen was opened.
        home.news.performClick();
        assertEquals("登录后再来查看吧", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void theScanButtonOpensTheScannerOnceTheCameraIsAllowed() {
        // Both permissions are granted before the activity is built, so the scan button can go
        // straight to ScanActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        start("");
        home.qr.performClick();
        assertOpens(ScanActivity.class, Ui.awaitStarted(controller.get()));
    }
}
