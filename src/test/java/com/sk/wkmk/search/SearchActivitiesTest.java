/*
 * Drives each search screen through Robolectric as its caller would. search() builds the activity
 * named by an intent, types a keyword and taps confirm. returned() checks that the screen finished
 * with RESULT_OK and reads its "keywords" extra. History is read back by opening a fresh screen of
 * the same type and listing its ListView rows, so the stored history must outlive each activity
 * instance. Every test except the refusal test grants storage first; that test instead answers the
 * permission activity the screen launches.
 */
package com.sk.wkmk.search;

import static com.sk.wkmk.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.R;
import com.sk.wkmk.db.DatabaseManager;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** The search screens: each keeps its keyword history (greenDAO) and hands the keyword back as "keywords". */
@RunWith(RobolectricTestRunner.class)
public class SearchActivitiesTest {

    /**
     * setUp resets this server, so server.last(...) only sees requests made by the current test.
     */
    private final StandInServer server = StandInServer.start();

    @Before
    public void setUp() {
        server.reset();
    }

    /**
     * Granting write-storage on the application shadow lets the screens skip the permission
     * request; leavesWhenStorageIsRefused leaves it out on purpose.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the screen as its caller does (for a result), and searches for the keyword when one is given. */
    private static Activity search(Intent intent, String keyword) {
        // setup() runs create, start and resume, so the screen's views exist before the keyword is
        // typed.
        Activity screen = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
        // A null keyword only opens the screen, which is how the tests inspect the history or the
        // hot keys.
        if (keyword != null) {
            ((EditText) screen.findViewById(R.id.et)).setText(keyword);
            click(screen.findViewById(R.id.confirm));
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Requires the screen to have finished with RESULT_OK before reading the extra, so a screen
     * that stays open fails here instead of yielding null.
     */
    private static String returned(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getStringExtra("keywords");
    }

    private static List<String> history(Activity screen) {
        return Ui.rows((ListView) screen.findViewById(R.id.listView));
    }

    @Test
    public void documentTeacherAndSchoolSearchesKeepTheirOwnHistory() {
        grant();
        // The same sequence runs for all three screens; the exact two-entry history lists only
        // hold if each screen keeps its history apart from the others.
        for (Class<?> type : new Class<?>[]{SearchTextActivity.class, SearchTeacherActivity.class, SearchSchoolActivity.class}) {
            assertEquals("拼音", returned(search(intent(type), "拼音")));
            // The padded " 加法 " comes back as "加法", so the input is trimmed before it is returned
            // and stored.
            assertEquals("加法", returned(search(intent(type), " 加法 ")));

            Activity again = search(intent(type), null);
            // Newest first: "加法" was searched second, so it leads.
            assertEquals(Arrays.asList("加法", "拼音"), history(again));
            ((ListView) again.findViewById(R.id.listView)).performItemClick(null, 1, 0);
            assertEquals("拼音", returned(again));
            assertEquals(Arrays.asList("拼音", "加法"), history(search(intent(type), null)));
        }
    }

    @Test
    public void clearsTheHistoryOnceConfirmed() {
        grant();
        // Seeds one entry so that the clear has something to remove.
        search(intent(SearchTextActivity.class), "拼音");
        Activity screen = search(intent(SearchTextActivity.class), null);

        click(screen.findViewById(R.id.empty));
        // The clear button only opens a confirmation dialog; nothing is deleted until its positive
        // button is tapped.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(View.GONE, screen.findViewById(R.id.display).getVisibility());
        // The greenDAO table behind document searches must be empty, not just the visible list.
        assertEquals(0, DatabaseManager.getInstance().newDaoSession().getSearchTextEntityDao().count());
    }

    /** The course tab asks with type 3 for request 1002. */
    @Test
    public void offersTheHotKeysOfItsType() {
        grant();
        // The "type" extra selects which hot keys the screen asks the server for.
        SearchActivity screen = (SearchActivity) search(intent(SearchActivity.class).putExtra("type", 3), null);
        // Hot keys load asynchronously, so wait until the adapter is attached before asserting.
        Idle.until(() -> screen.recycler.getAdapter() != null);
        assertEquals("3", server.last("2009").str("type"));
        assertEquals(3, screen.recycler.getAdapter().getItemCount());
        // A measure and layout pass makes the RecyclerView create view holders; without it
        // findViewHolderForAdapterPosition returns null.
        screen.recycler.measure(0, 0);
        screen.recycler.layout(0, 0, 1000, 100);

        // Tapping a hot key returns it like a typed search and also records it in this type's
        // history.
        click(screen.recycler.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("古诗", returned(screen));
        assertEquals(Arrays.asList("古诗"), history(search(intent(SearchActivity.class).putExtra("type", 3), null)));
    }

    @Test
    public void leavesWhenStorageIsRefused() {
        // No permission is granted here, so opening the screen starts the permission activity
        // instead.
        Activity screen = search(intent(SearchTextActivity.class), null);
        Intent request = shadowOf(screen).getNextStartedActivity();
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
        // Request code 100 is answered with a denial of the storage permission.
        asking.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idling the main looper lets the denial callback run, posting the toast and finishing the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("没有权限,请您先设置权限", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
