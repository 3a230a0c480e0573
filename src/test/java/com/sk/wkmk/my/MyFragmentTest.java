/*
 * Opens HomeActivity, switches to the fourth tab, and checks MyFragment's profile header and tiles
 * both logged in and logged out. start logs in through Ui.login, clicks rb4 and waits for the
 * fragment tagged "tab4". For a logged-in user it also waits until the header shows the loaded
 * name, so later assertions see the profile. tap clicks a tile and returns the started intent, or
 * null. The upload tests also drive the permission screen and its rationale dialog.
 */
package com.sk.wkmk.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.home.HomeActivity;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.my.view.CollectionActivity;
import com.sk.wkmk.my.view.ModifyActivity;
import com.sk.wkmk.my.view.MyCourseActivity;
import com.sk.wkmk.my.view.MyQuestionActivity;
import com.sk.wkmk.my.view.PushCourseActivity;
import com.sk.wkmk.my.view.SetUpActivity;
import com.sk.wkmk.my.view.UploadCourseActivity;
import com.sk.wkmk.school.view.SchoolInfoActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Request;
import standin.StandInServer;

/** The "mine" tab of the new home (tab rb4): the profile header and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Assigned in start, and tearDown destroys it, so every test must call start first.
     */
    private ActivityController<HomeActivity> controller;
    private MyFragment mine;

    @Before
    public void setUp() {
        server.reset();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    private void start(String userId) {
        Ui.login(userId);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.rb4).performClick();
        // The tab's fragment is added after the click, so the test waits for it before looking it
        // up.
        Idle.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("tab4") != null);
        mine = (MyFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab4");
        // Logged out, no profile is requested, so there is no name to wait for.
        if (!userId.isEmpty()) {
            Idle.until(() -> "张老师".equals(mine.name.getText().toString()));
        }
    }

    /** Taps the tile and returns the screen it opens (null when none). */
    private Intent tap(View tile) {
        Ui.click(tile);
        return Ui.started(controller.get());
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheUsersProfileAndKeepsWhatOtherScreensRead() {
        start("1");
        assertEquals("第一实验小学", mine.schName.getText().toString());
        // The profile reply fills the school and the two counts. Its name, unit id and upload
        // address are also kept in the "user" preferences for other screens.
        assertEquals("1", mine.wkc.getText().toString());
        assertEquals("0", mine.swk.getText().toString());
        assertEquals("1", server.last("3001").str("userid"));
        assertEquals("张老师", Ui.prefs("user").getString("name", ""));
        assertEquals("1", Ui.prefs("user").getString("unitid", ""));
        assertEquals("http://media.example/upload/appService.action", Ui.prefs("user").getString("fileurl", ""));
    }

    @Test
    public void loggedOutTheTilesAskForALogin() {
        start("");
        assertEquals("登录名", mine.name.getText().toString());
        assertEquals("所属学校", mine.schName.getText().toString());
        // While logged out, each of these six tiles shows the same toast and starts nothing.
        for (View tile : new View[]{mine.xx, mine.sc, mine.dy, mine.wdwkc, mine.wdswk, mine.scWk}) {
            ShadowToast.reset();
            assertNull(tap(tile));
            assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        }
        // tx and tskc send a logged-out user to the login screen instead, while setUp opens
        // regardless of login.
        assertOpens(LoginActivity.class, tap(mine.tx));
        assertOpens(LoginActivity.class, tap(mine.tskc));
        assertOpens(SetUpActivity.class, tap(mine.setUp));
        // No profile asked for this user (a reply of the previous test may still come in).
        synchronized (server.received) {
            for (Request r : server.received) {
                // A 3001 request with an empty userid would mean that the logged-out tab asked for
                // a profile.
                assertFalse("3001".equals(r.module()) && r.str("userid").isEmpty());
            }
        }
    }

    @Test
    public void loggedInTheTilesOpenTheirScreens() {
        start("1");
        Intent school = tap(mine.xx);
        assertOpens(SchoolInfoActivity.class, school);
        // The school screen gets the stored unit id "1" as a string extra.
        assertEquals("1", school.getStringExtra("unitid"));
        assertOpens(ModifyActivity.class, tap(mine.tx));
        assertOpens(SetUpActivity.class, tap(mine.setUp));
        assertOpens(CollectionActivity.class, tap(mine.sc));
        assertOpens(MyQuestionActivity.class, tap(mine.dy));
        Intent courses = tap(mine.wdwkc);
        assertOpens(MyCourseActivity.class, courses);
        assertEquals("1", courses.getStringExtra("wkflag"));
        // The two course tiles open the same screen and are told apart by wkflag "1" and "3".
        assertEquals("3", tap(mine.wdswk).getStringExtra("wkflag"));
        assertOpens(PushCourseActivity.class, tap(mine.tskc));
    }

    @Test
    public void uploadingAsksToReadTheStorageFirst() {
        start("1");
        // The permission is granted after start but before the tap, so the upload screen opens
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertOpens(UploadCourseActivity.class, tap(mine.scWk));
    }

    @Test
    public void onceRefusedTheReasonIsShownAndARefusalOpensNothing() {
        start("1");
        // With a rationale due, the permission screen shows an explanation dialog before asking.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // tap returns the intent for PermissionActivity, and the activity is built from that
        // intent so it shows the dialog.
        Robolectric.buildActivity(PermissionActivity.class, tap(mine.scWk)).create();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("友好提醒", shadowOf(dialog).getTitle().toString());
        // The negative button refuses: a toast follows, and the home activity starts no screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Idle.until(() -> "没有权限,请您先设置权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
