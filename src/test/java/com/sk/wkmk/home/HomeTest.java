/*
 * Runs the splash screen and the old HomeActivity against StandInServer and checks where each tap
 * leads. The screens a tap starts are read from Robolectric's record of started intents, through
 * Ui.next or getNextStartedActivity, and each read takes that intent, so the next check sees only
 * a newer one. The home grid carries a header row, so films and title offset positions by the
 * column count. The user counts as logged in once the "user" prefs hold a userid, which the
 * mine-tab tests set directly.
 */
package com.sk.wkmk.home;

import com.sk.wkmk.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.sk.wkmk.Ui.clickMenuItem;
import static com.sk.wkmk.Ui.next;
import static com.sk.wkmk.Ui.prefs;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.home.activity.HomeActivity;
import com.sk.wkmk.home.activity.IntegralActivity;
import com.sk.wkmk.home.activity.RankingActivity;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.home.fragment.HomeFragment;
import com.sk.wkmk.home.fragment.SetFragment;
import com.sk.wkmk.home.view.HeaderGridView;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.login.MainActivity;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.school.SchoolActivity;
import com.sk.wkmk.school.activity.SchoolInfoActivity;
import com.sk.wkmk.set.ScActivity;
import com.sk.wkmk.set.activity.CfzMxActivity;
import com.sk.wkmk.set.activity.ExplainActivity;
import com.sk.wkmk.set.activity.RecordActivity;
import com.sk.wkmk.set.activity.SetActivity;
import com.sk.wkmk.set.activity.WdDyActivity;
import com.sk.wkmk.set.activity.XzActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** The start (splash -> old home) and the old home's tabs, title bar, header buttons and "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final StandInServer server = StandInServer.start();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() {
        Ui.reset(server);
    }

    private void startHome() {
        // No wait here: each test waits for what it needs, such as the film count or the header
        // buttons.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    private String text(int id) {
        return Ui.text(home, id);
    }

    private void click(int id) {
        Ui.click(home, id);
    }

    private MainActivity splash() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finishing marks the hand-off from the splash; the two splash tests show that it happens
        // whether the version request succeeds or fails.
        Idle.until(splash::isFinishing);
        assertEquals(HomeActivity.class.getName(), next(splash));
        return splash;
    }

    @Test
    public void splashSavesTheVersionFromTheServerAndOpensTheOldHome() {
        server.data.object("version").addProperty("version", "2.0");

        splash();

        assertEquals("2.0", prefs("version").getString("versionNum", null));
        assertEquals("http://files.example/app/wkmk.apk", prefs("version").getString("url", null));
        assertEquals("www.edu-portal.example", server.last("9002").host);
    }

    @Test
    public void splashGoesHomeWithItsToastWhenTheServerFails() {
        server.down = true;

        splash();

        assertEquals("网络故障,请检查您的网络。", ShadowToast.getTextOfLatestToast());
        assertNull(prefs("version").getString("versionNum", null));
    }

    @Test
    public void homeTabListsTheFilmsAndPagesOnScrollAndRefreshesOnPull() {
        startHome();
        HeaderGridView grid = home.findViewById(R.id.mGridView);
        Idle.until(() -> films(grid) == 10);
        assertEquals("认识拼音", title(grid, 0));
        assertEquals("新学期开学典礼举行", text(R.id.tv_news));

        // Two idle stops before the reply still give one page request: 10 plus 4 films, and
        // pageNum 1.
        Ui.scrollToEnd(grid, 2);
        Idle.until(() -> films(grid) == 14);
        // Pages here count from 0: the first load sent pagenum 0 and the next page sent 1.
        assertEquals(1, (int) ReflectionHelpers.getField(
                home.getSupportFragmentManager().findFragmentById(R.id.container), "pageNum"));
        assertEquals(1, server.last("1000").num("pagenum", -1));

        // Renames film 0 and empties news, to show that the pull reloads fresh data from page 0.
        server.data.array("films").get(0).getAsJsonObject().addProperty("title", "认识拼音（新版）");
        // Removed from the end, so the indexes still to be removed do not shift.
        for (int i = server.data.array("news").size() - 1; i >= 0; i--) {
            server.data.array("news").remove(i);
        }
        Ui.pull(home.findViewById(R.id.swipe_refresh));
        // Back to 10 films: the pull replaces the 14 rather than adding to them.
        Idle.until(() -> films(grid) == 10);
        assertEquals("认识拼音（新版）", title(grid, 0));
        assertEquals(0, server.last("1000").num("pagenum", -1));
    }

    /** Films in the grid (the header row takes numColumns cells). */
    private static int films(HeaderGridView grid) {
        ListAdapter adapter = grid.getAdapter();
        // With 2 columns, a count of 12 gives 10 films; before the adapter is set the result is 0.
        return adapter == null ? 0 : adapter.getCount() - grid.getNumColumns();
    }

    private static String title(HeaderGridView grid, int film) {
        int position = grid.getNumColumns() + film;
        View item = grid.getAdapter().getView(position, null, grid);
        return ((TextView) item.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void theFourTabsShowHomeAndMineAndOpenSchoolAndResources() {
        startHome();
        click(R.id.tab_set);
        // The mine tab swaps the container fragment; with nobody logged in it shows the login-name
        // placeholder.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SetFragment);
        assertEquals("登录名", text(R.id.set_user_username));

        // School and resources open their own screens instead of swapping the fragment.
        click(R.id.tab_school);
        assertEquals(SchoolActivity.class.getName(), next(home));
        click(R.id.tab_resources);
        assertEquals(ResourcesActivity.class.getName(), next(home));

        click(R.id.tab_home);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        Idle.until(() -> films(home.findViewById(R.id.mGridView)) == 10);
    }

    @Test
    public void titleBarOpensSearchAndTheMoreMenuItsScreens() {
        startHome();
        click(R.id.search);
        assertEquals(SearchActivity.class.getName(), next(home));

        int[] items = {R.id.jifen_bangdan, R.id.bangdan, R.id.about};
        Class<?>[] screens = {IntegralActivity.class, RankingActivity.class, ExplainActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The popup closes after a tap, so each item needs the menu opened again;
            // clickMenuItem picks the window shown last.
            click(R.id.more);
            clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), next(home));
        }
    }

    @Test
    public void headerButtonsOpenSchoolAndResourcesAtTheirTab() {
        startHome();
        // The buttons belong to the grid header, which may not be in the view tree right after
        // setup.
        Idle.until(() -> home.findViewById(R.id.bk_btn) != null);
        int[] buttons = {R.id.bk_btn, R.id.bk_school_btn, R.id.gk_btn, R.id.zk_btn, R.id.bjf_btn,
                R.id.wk_btn, R.id.tk_btn, R.id.jcpx_btn, R.id.jmwz_btn, R.id.zyxz_btn};
        // The first five buttons open the school screen at tabs 1 to 5; the rest open resources at
        // 11 to 15.
        int[] tabs = {1, 2, 3, 4, 5, 11, 12, 13, 14, 15};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals((i < 5 ? SchoolActivity.class : ResourcesActivity.class).getName(),
                    intent.getComponent().getClassName());
            assertEquals(tabs[i], intent.getIntExtra("tab", 0));
        }
    }

    @Test
    public void mineRowsNeedALoginAndOpenTheirScreens() {
        startHome();
        click(R.id.tab_set);
        for (int row : new int[]{R.id.mine_info, R.id.set_school, R.id.set_consult, R.id.set_case}) {
            // Cleared each round so the toast that is read belongs to this row.
            ShadowToast.reset();
            click(row);
            assertEquals("您还没有登陆", ShadowToast.getTextOfLatestToast());
            // next returns null: the tap started no screen.
            assertNull(next(home));
        }
        click(R.id.go_login);
        assertEquals(LoginActivity.class.getName(), next(home));

        // Logs in through the prefs directly; unitnid "1" is what the school row passes on.
        prefs("user").edit().putString("userid", "1").putString("unitnid", "1").commit();
        int[] rows = {R.id.mine_info, R.id.set_msg, R.id.set_study, R.id.set_school, R.id.set_consult,
                R.id.set_case, R.id.tab_more};
        Class<?>[] screens = {ScActivity.class, XzActivity.class, RecordActivity.class, SchoolInfoActivity.class,
                WdDyActivity.class, CfzMxActivity.class, SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (rows[i] == R.id.set_school) {
                // The school row's id extra comes out as 1, matching the stored unitnid.
                assertEquals(1, intent.getIntExtra("id", 0));
            }
        }
        // Once the user is logged in, the login link starts nothing.
        click(R.id.go_login);
        assertNull(next(home));
    }

    @Test
    public void aLoginFromTheMineTabShowsTheUserOnReturn() {
        startHome();
        click(R.id.tab_set);
        click(R.id.go_login);
        Intent login = shadowOf(home).getNextStartedActivity();
        // The login screen is built from the intent the home started, then filled in and
        // submitted.
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Ui.type(loginScreen, R.id.loginName, "zhang");
        Ui.type(loginScreen, R.id.passWord, "123456");
        Ui.click(loginScreen, R.id.login);
        Idle.until(loginScreen::isFinishing);

        // Returning to the home makes the mine tab show the user sent by the server, requested
        // with 1009 and the new userid.
        controller.pause().stop().restart().start().resume();
        Idle.until(() -> "张老师".equals(text(R.id.set_user_username)));
        assertEquals("第一实验小学", text(R.id.set_user_unit_name));
        assertEquals("120", text(R.id.set_user_caifu));
        assertEquals("1", server.last("1009").str("userid"));
        // The login saved the unit id that the mine rows use.
        assertEquals("1", prefs("user").getString("unitnid", ""));
    }
}
