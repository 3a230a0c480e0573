/*
 * Checks the home tab of HomeActivity under Robolectric, with each test running against its own
 * StandInServer and ActiveAndroid tables. Every test calls startHome first. It builds the activity
 * through its whole lifecycle and waits until the grid holds more cells than its header row. The
 * test then taps a film, a banner page, a title bar icon or a popup menu item, and reads the
 * screen or service that was started from Robolectric's shadows. The update test writes the
 * "version" preferences before each start, because the prompt depends on what is stored there when
 * the activity comes up.
 */
package com.sk.wkmk.home;

import com.sk.wkmk.Ui;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.next;
import static com.sk.wkmk.Ui.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.down.DownloadService;
import com.sk.wkmk.home.activity.HomeActivity;
import com.sk.wkmk.home.activity.IntegralActivity;
import com.sk.wkmk.home.activity.RankingActivity;
import com.sk.wkmk.home.activity.SearchActivity;
import com.sk.wkmk.home.view.HeaderGridView;
import com.sk.wkmk.information.InformationActivity;
import com.sk.wkmk.player.PlayerActivity;
import com.sk.wkmk.qrcode.QrCodeActivity;
import com.sk.wkmk.set.activity.ExplainActivity;
import com.sk.wkmk.set.entity.RecordVideoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.StandInServer;

/** The old home tab: film, banner and news taps, its title bar and popup menu, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * JUnit creates a new instance for each test method, so this initializer runs once per test.
     */
    private final StandInServer server = StandInServer.start();
    private HomeActivity home;
    private HeaderGridView grid;

    @Before
    public void setUp() {
        Ui.reset(server);
    }

    private void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        grid = home.findViewById(R.id.mGridView);
        // The header row takes numColumns cells, so a count equal to numColumns means no film has
        // loaded yet. For example, with 2 columns the wait needs at least 3 cells.
        Idle.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > grid.getNumColumns());
    }

    @Test
    public void filmTapPlaysItAndKeepsTheLastTenInTheHistory() {
        // Ten rows are stored before the start so that the history is already full when the tap
        // adds one more.
        for (int i = 0; i < 10; i++) {
            RecordVideoEntity old = new RecordVideoEntity();
            old.setTitle("old " + i);
            old.save();
        }
        startHome();

        // numColumns + 1 skips the header row and lands on the second film, which is why the
        // intent must carry id 2.
        grid.performItemClick(null, grid.getNumColumns() + 1, 0);

        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("id", 0));
        List<RecordVideoEntity> history = new Select().from(RecordVideoEntity.class).execute();
        assertEquals(10, history.size());
        // The tapped film is kept and the oldest row is dropped. So "old 0" is gone, "old 1" is
        // now first, the new title is last, and the size stays at ten.
        assertEquals("old 1", history.get(0).getTitle());
        assertEquals("十以内加法", history.get(9).getTitle());
    }

    @Test
    public void bannerAndNewsLineOpenTheNews() {
        startHome();
        ViewPager pager = Ui.find(home.findViewById(R.id.rollPagerView), ViewPager.class);
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            click(pager.getChildAt(i));
            // getNextStartedActivity takes the intent off the queue, so each pass through the loop
            // sees only the page it clicked.
            Intent news = shadowOf(home).getNextStartedActivity();
            assertEquals(com.sk.wkmk.resources.activity.InformationActivity.class.getName(),
                    news.getComponent().getClassName());
            ids.add(news.getIntExtra("id", 0));
        }
        // A set is compared so the check does not depend on the order in which the pager keeps its
        // child pages.
        assertEquals(new HashSet<>(java.util.Arrays.asList(1, 2, 3)), ids);

        click(home, R.id.tv_news);
        // The news lines open a different InformationActivity class from the one the banner pages
        // open.
        assertEquals(InformationActivity.class.getName(), next(home));
        click(home, R.id.tv_entry);
        assertEquals(InformationActivity.class.getName(), next(home));
    }

    @Test
    public void titleBarOpensTheScannerSearchAndTheMenuItsScreens() {
        startHome();
        click(home, R.id.titlebarQrCode);
        assertEquals(QrCodeActivity.class.getName(), next(home));
        click(home, R.id.titlebarSearch);
        assertEquals(SearchActivity.class.getName(), next(home));

        int[] items = {R.id.jifen_bangdan, R.id.bangdan, R.id.about, R.id.serch};
        Class<?>[] screens = {IntegralActivity.class, RankingActivity.class, ExplainActivity.class, null};
        for (int i = 0; i < items.length; i++) {
            // The popup is opened again before each item, since the previous pass has already
            // chosen from it.
            click(home, R.id.search_frame_layout);
            Ui.clickMenuItem(items[i]);
            // The last item has a null screen, so the test expects next to report that nothing was
            // started.
            assertEquals(screens[i] == null ? null : screens[i].getName(), next(home));
        }
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichDownloadsAndInstallsIt() throws Exception {
        prefs("version").edit().putString("versionNum", "1.0").putString("url", "http://x/1.apk").commit();
        // Stored version 1.0 must not raise a dialog, and 2.0 must, so this first start checks the
        // no-prompt case.
        startHome();
        assertNull(ShadowDialog.getLatestDialog());

        prefs("version").edit().putString("versionNum", "2.0")
                .putString("url", "http://files.example/app/wkmk.apk").commit();
        // A second activity is built in the same test, so the latest dialog belongs to this start.
        startHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已有新的版本，是否更新？", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // The download service is started on the application, so its intent is read from the
        // application's shadow rather than the activity's.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://files.example/app/wkmk.apk", download.getStringExtra("apkUrl"));
        // Robolectric does not run started services by itself. The test creates the service with
        // the captured intent and calls startCommand (flags 0, start id 1), then waits for the
        // install screen it opens.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Idle.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A non-empty file at the install URI shows that the download actually wrote bytes to
        // disk.
        assertTrue(new java.io.File(install.getData().getPath()).length() > 0);
    }
}
