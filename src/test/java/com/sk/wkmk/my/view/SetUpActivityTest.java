/*
 * Drives SetUpActivity under Robolectric and checks the profile row, cache clearing, the
 * permission switch, the feedback and about rows, and logging out. Each test first calls start,
 * which seeds the "user" preferences and builds the screen, so no activity field may be read
 * before it. tearDown drains the main looper and then destroys whatever controller is current. A
 * test that rebuilds the screen must therefore leave controller pointing at the live activity, and
 * destroy the old one itself.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.StandInServer;

/** Settings (the gear of the "mine" tab): profile row, cache, the mobile-network switch, feedback, about, log out. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    private final StandInServer server = StandInServer.start();
    private ActivityController<SetUpActivity> controller;
    private SetUpActivity activity;

    @Before
    public void setUp() {
        server.reset();
        // Done before start builds the activity, so the utility library already has an application
        // context when the screen first uses it.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Draining first lets work the screen has posted run while the activity is still alive,
        // rather than after destroy.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    private void start(String userId) {
        // commit writes synchronously, so the values are in place before setup runs onCreate. The
        // old name is seeded so the return test can see it replaced by the one the server sends.
        Ui.prefs("user").edit().putString("userid", userId).putString("name", "旧名字").commit();
        controller = Robolectric.buildActivity(SetUpActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The intent comes from whatever the activity started after the click, so the caller can check
     * where the row leads.
     */
    private Intent tap(View row) {
        Ui.click(row);
        return Ui.started(activity);
    }

    /**
     * Only the target class is compared; extras are not checked here.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheSavedNameAndTheServersOnReturn() {
        start("1");
        assertEquals("旧名字", activity.userName.getText().toString());
        assertEquals("退出登录", activity.lg.getText().toString());
        assertOpens(ModifyActivity.class, tap(activity.userModify));
        // Cycling through restart stands for coming back from ModifyActivity. The reload is
        // asynchronous, so the test waits for the label before it checks the name and photo copied
        // into the preferences.
        controller.pause().stop().restart().start().resume();
        Idle.until(() -> "张老师".equals(activity.userName.getText().toString()));
        assertEquals("张老师", Ui.prefs("user").getString("name", ""));
        assertEquals("http://files.example/img/teacher1.png", Ui.prefs("user").getString("photo", ""));
    }

    @Test
    public void theRowsOpenFeedbackAndAbout() {
        start("1");
        assertOpens(FeedbackActivity.class, tap(activity.yjfk));
        assertOpens(ExplainActivity.class, tap(activity.gyWkmk));
    }

    @Test
    public void clearingTheCacheAsksFirst() throws IOException {
        // 3 × 1024 = 3072 bytes, which the cache label shows as "3.00KB" once start builds the
        // screen.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        start("1");
        assertEquals("3.00KB", activity.cacheTv.getText().toString());
        activity.cleanCache.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog, and the file must survive it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cached.exists());

        // Asked a second time, the positive button deletes the cache, and the label drops to "0K".
        activity.cleanCache.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("0K", activity.cacheTv.getText().toString());
    }

    @Test
    public void theSwitchIsKeptForThePlayers() {
        start("1");
        assertFalse(activity.permission.isChecked());
        activity.permission.performClick();
        assertTrue(Ui.prefs("user").getBoolean("permission", false));
        // The first controller is destroyed here because start replaces the field, and tearDown
        // would otherwise destroy only the second one.
        controller.destroy();
        start("1");
        assertTrue(activity.permission.isChecked());
    }

    @Test
    public void loggingOutForgetsTheUserAndShowsTheScreenAgain() {
        start("1");
        // Logging out starts SetUpActivity again and finishes the current one, with userid emptied
        // in the preferences.
        Intent again = tap(activity.lg);
        assertOpens(SetUpActivity.class, again);
        assertTrue(activity.isFinishing());
        assertEquals("", Ui.prefs("user").getString("userid", ""));
        controller.destroy();

        // Rebuilt from the very intent it started, the screen now sees no user, and both the
        // log-in row and the profile row lead to LoginActivity.
        controller = Robolectric.buildActivity(SetUpActivity.class, again).setup();
        activity = controller.get();
        assertEquals("登录", activity.lg.getText().toString());
        assertOpens(LoginActivity.class, tap(activity.lg));
        assertOpens(LoginActivity.class, tap(activity.userModify));
    }
}
