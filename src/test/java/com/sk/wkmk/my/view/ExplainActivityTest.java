/*
 * Exercises the about screen: the version label, the update check that asks the server (request
 * 3010) for the current version, and the two contact actions. The result of the check depends on
 * the version the server holds and on the storage permission. Equal versions give a toast. A newer
 * version with storage allowed offers a dialog that starts the download service. A refused
 * permission ends at a toast. Permissions are granted or denied on the application's shadow before
 * each click.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.down.DownloadService;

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

import standin.StandInServer;

/** About (from settings): the version, the update check, feedback and the phone call. */
@RunWith(RobolectricTestRunner.class)
public class ExplainActivityTest {

    private final StandInServer server = StandInServer.start();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<ExplainActivity> controller;
    private ExplainActivity activity;

    @Before
    public void setUp() {
        server.reset();
        // Registers the application with the utilcode library before the activity is built.
        Utils.init(app);
        controller = Robolectric.buildActivity(ExplainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    @Test
    public void theSameVersionIsTheLatest() {
        assertEquals("版本号:1.0", activity.versionNumber.getText().toString());
        Ui.click(activity, R.id.version);
        Idle.until(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The check identifies the client as android.
        assertEquals("android", server.last("3010").str("client"));
    }

    @Test
    public void aNewerVersionStartsTheDownload() {
        // Raising the server's version above the 1.0 shown on the label is what makes the check
        // offer an update.
        server.data.object("version").addProperty("version", "2.0");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.click(activity, R.id.version);
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已有新的版本，是否更新？",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the positive button before the started service is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // The service receives the package address from the server's version data as apkUrl.
        assertEquals("http://files.example/app/wkmk.apk", start.getStringExtra("apkUrl"));
    }

    @Test
    public void withoutStorageNoUpdateIsOffered() {
        server.data.object("version").addProperty("version", "2.0");
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.click(activity, R.id.version);
        // With storage denied, the check starts the permission library's screen, and the test
        // waits for that start.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // That screen is built from the very intent the activity started, and it is then handed a
        // denial directly, as the system would after the user refused.
        com.yanzhenjie.permission.PermissionActivity screen = Robolectric.buildActivity(
                com.yanzhenjie.permission.PermissionActivity.class, shadowOf(activity).getNextStartedActivity())
                .create().get();
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限,请您先设置权限", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getNextStartedService() == null);
    }

    @Test
    public void feedbackAndThePhoneNumber() {
        Ui.click(activity, R.id.feedBack);
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // CALL_PHONE is granted first so that the phone row places the call directly as
        // ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Ui.click(activity, R.id.phone);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:55501234", call.getDataString());
    }
}
