/*
 * Robolectric tests for HomeActivity. They cover its five tabs, the double back press that leaves
 * the app, the 1100 request sent on start and again on restart, and the version check at start
 * with the update and download that follow. start builds the activity and waits for requests 3010
 * and 1000. tearDown destroys the activity through the same controller, so every test must call
 * start. Version responses are changed through server.data before start. The update paths then run
 * through an AlertDialog, the permission library's PermissionActivity and DownloadService.
 */
package com.sk.wkmk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.course.CourseFragment;
import com.sk.wkmk.down.DownloadService;
import com.sk.wkmk.home.view.ClassIficationFragment;
import com.sk.wkmk.home.view.HomeFragment;
import com.sk.wkmk.my.MyFragment;
import com.sk.wkmk.school.view.SchoolFragment;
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

import java.security.Permission;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Set by start and destroyed in tearDown. A test that never calls start would leave it null
     * when tearDown runs.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        server.reset();
        // What utilcode's provider does when the app starts: the dialogs find the activity in front through it.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Waiting for both start-up requests means that later checks of server.last or of the
     * preferences see what start has done.
     */
    private HomeActivity start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Idle.until(() -> server.last("3010") != null && server.last("1000") != null);
        return controller.get();
    }

    /**
     * Returns the first visible fragment, or null if there is none. The tab test relies on only
     * the current tab's fragment being visible.
     */
    private static Fragment shown(HomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsItsFragment() {
        HomeActivity activity = start();
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.rb2.performClick();
        Idle.until(() -> shown(activity) instanceof SchoolFragment);
        activity.rb3.performClick();
        Idle.until(() -> shown(activity) instanceof CourseFragment);
        activity.rb4.performClick();
        Idle.until(() -> shown(activity) instanceof MyFragment);
        activity.rb5.performClick();
        Idle.until(() -> shown(activity) instanceof ClassIficationFragment);
        activity.rb1.performClick();
        Idle.until(() -> shown(activity) instanceof HomeFragment);
        // After every tab has been visited there are exactly five fragments, so going back to a
        // tab does not add another one.
        assertEquals(5, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backTwiceLeavesAndRestartRefreshesTheUnreadCount() {
        // After Ui.login("1"), the 1100 request carries "1" as userid.
        Ui.login("1");
        HomeActivity activity = start();
        Idle.until(() -> server.last("1100") != null);
        // received is cleared so that the next 1100 request can only come from the restart.
        server.received.clear();
        controller.pause().stop().restart().start().resume();
        Idle.until(() -> server.last("1100") != null);
        assertEquals("1", server.last("1100").str("userid"));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press shows a toast and keeps the activity open; the second one finishes
        // it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("双击退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        // Setting version to "2.0" in the response makes the check at start offer an update.
        server.data.object("version").addProperty("version", "2.0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = start();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已有新的版本，是否更新？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The media server URL is saved to the "user" preferences as fileurl before the dialog is
        // answered.
        assertEquals("http://media.example/upload/appService.action",
                activity.getSharedPreferences("user", 0).getString("fileurl", ""));
        // With storage permission already granted, the positive button closes the dialog and
        // starts DownloadService with the apk URL from the response.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> !dialog.isShowing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://files.example/app/wkmk.apk", service.getStringExtra("apkUrl"));
    }

    @Test
    public void theSameVersionAsksNothingButKeepsTheMediaServer() {
        HomeActivity activity = start();
        // The voice questions upload there, whether or not the 我的 tab was opened.
        Idle.until(() -> !activity.getSharedPreferences("user", 0).getString("fileurl", "").isEmpty());
        // When the version is unchanged, neither a dialog nor a service appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aForcedUpdateWithoutStoragePermissionEndsTheApp() {
        server.data.object("version").addProperty("result", "999");
        HomeActivity activity = start();
        // The library's screen first decides on an explanation, then asks for the permission: the user denies it.
        Robolectric.buildActivity(PermissionActivity.class, permissionScreen(activity)).create();
        // Only this second PermissionActivity receives the denial.
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, permissionScreen(activity))
                .create().get();
        SecurityManager before = System.getSecurityManager();
        // This SecurityManager allows everything except System.exit, which it turns into a
        // SecurityException. The test can then read the exit status without the JVM stopping.
        System.setSecurityManager(new SecurityManager() {
            // The empty override allows every permission check; the default SecurityManager could
            // refuse operations the test run needs.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_DENIED});
            // Reaching this line would mean the denial never called System.exit.
            fail("the app goes on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring the previous manager keeps the exit trap from affecting later tests.
            System.setSecurityManager(before);
        }
        assertEquals("没有权限,请您先设置权限", ShadowToast.getTextOfLatestToast());
        // The denial must not start DownloadService.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /**
     * Fails unless the next started activity is PermissionActivity, and returns its intent so the
     * test can build that screen.
     */
    private static Intent permissionScreen(HomeActivity activity) {
        Intent next = Ui.awaitStarted(activity);
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
