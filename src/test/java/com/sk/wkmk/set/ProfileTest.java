/*
 * Checks settings, the profile editor and the avatar upload by chaining real activities.
 * SetActivity starts ModifyActivity, whose rows start the field editors, and each result is passed
 * back by hand with receiveResult. loggedIn() writes the user prefs that settings and profile
 * read, while the profile's other fields come from StandInServer. The test subscribes on the
 * default EventBus to catch the PhotoPathEntity posted after an avatar upload, and unregisters in
 * tearDown before ending every started controller. DeviceImages plays the device's media store so
 * the image selector has one picture to list.
 */
package com.sk.wkmk.set;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.login;
import static com.sk.wkmk.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.R;
import com.sk.wkmk.login.LoginActivity;
import com.sk.wkmk.multi_image_selector.MultiImageSelectorActivity;
import com.sk.wkmk.set.activity.DzyxActivity;
import com.sk.wkmk.set.activity.ExplainActivity;
import com.sk.wkmk.set.activity.FeedbackActivity;
import com.sk.wkmk.set.activity.GrjjActivity;
import com.sk.wkmk.set.activity.LxdzActivity;
import com.sk.wkmk.set.activity.ModifyActivity;
import com.sk.wkmk.set.activity.NcActivity;
import com.sk.wkmk.set.activity.SetActivity;
import com.sk.wkmk.set.entity.PhotoPathEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Settings (SetActivity), the profile (ModifyActivity) with its field editors, and the avatar through the image selector. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final StandInServer server = StandInServer.start();
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set by the EventBus subscriber once an upload finishes; the avatar test polls it.
     */
    private PhotoPathEntity uploaded;

    @Before
    public void setUp() {
        server.reset();
        // Must be undone in tearDown, or the default bus keeps this test instance subscribed into
        // later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Subscribe
    public void onEvent(PhotoPathEntity entity) {
        uploaded = entity;
    }

    /** Logged in, with what the old set tab stores from the user's info. */
    private SharedPreferences loggedIn() {
        login("1");
        // Settings shows the username from these prefs, and the upload is expected to send
        // "unitnid" as its unit id.
        SharedPreferences user = Ui.prefs("user");
        user.edit().putString("unitnid", "1").putString("username", "张老师")
                .putString("photo", "http://files.example/img/teacher1.png").commit();
        return user;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private ModifyActivity openProfile() {
        SetActivity settings = start(SetActivity.class, null);
        click(settings, R.id.ll_person_photo);
        // ModifyActivity is built from the very intent settings started, so it gets whatever
        // extras settings passed.
        ModifyActivity profile = start(ModifyActivity.class, shadowOf(settings).getNextStartedActivity());
        // The nickname fills in once the profile has loaded, so waiting on it lets the load finish
        // before fields are read.
        Idle.until(() -> text(profile, R.id.tv_nickname_contents).equals("张老师"));
        // This tap is what leaves the save button tv_right visible, as the profile test asserts.
        click(profile, R.id.tv_pl_right);
        return profile;
    }

    /** Taps the profile row, types the value in the editor it opens, saves, and hands the result back. */
    private void edit(ModifyActivity profile, int row, Class<? extends Activity> editor, int input, int save, String value) {
        click(profile, row);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // Fails early if the row opened a different editor than expected.
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        Activity opened = start(editor, intent);
        ((EditText) opened.findViewById(input)).setText(value);
        click(opened, save);
        // Delivers the editor's result to the profile as onActivityResult would, reusing the
        // original request intent.
        shadowOf(profile).receiveResult(intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void settingsSwitchStorageCacheAboutFeedbackAndLogout() throws Exception {
        SharedPreferences user = loggedIn();
        // 2048 bytes in the cache dir show as "2.00KB" in the cache size.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SetActivity settings = start(SetActivity.class, null);
        assertEquals("张老师", text(settings, R.id.tv_nickname));
        assertEquals("2.00KB", text(settings, R.id.tv_cachename));
        SharedPreferences setting = settings.getSharedPreferences("setting", 0);

        // Toggling the notification switch stores permission=true in the "setting" prefs.
        click(settings, R.id.switch_notification_set);
        assertTrue(setting.getBoolean("permission", false));
        // Choosing internal storage saves that path as "Catalog" and shows its check mark.
        click(settings, R.id.ll_internal_storage_item);
        assertEquals(SetActivity.getExternalStoragePath(), setting.getString("Catalog", ""));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_internal_storage_check).getVisibility());
        // Clearing the cache deletes the file and resets the size text to "0K".
        click(settings, R.id.tv_qchc);
        assertEquals("0K", text(settings, R.id.tv_cachename));
        assertFalse(cached.exists());
        click(settings, R.id.ll_explain);
        assertEquals(ExplainActivity.class.getName(), Ui.next(settings));
        click(settings, R.id.ll_feedback);
        assertEquals(FeedbackActivity.class.getName(), Ui.next(settings));

        assertEquals("退出登录", text(settings, R.id.tv_log_our));
        // Logging out removes "userid", opens settings anew and finishes this instance.
        click(settings, R.id.tv_log_our);
        assertFalse(user.contains("userid"));
        assertEquals(SetActivity.class.getName(), Ui.next(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsWithoutLoginOfferTheLogin() {
        SetActivity settings = start(SetActivity.class, null);
        // Without login, the header and the bottom button both point to logging in.
        assertEquals("未登录", text(settings, R.id.tv_nickname));
        assertEquals("登录", text(settings, R.id.tv_log_our));

        click(settings, R.id.ll_person_photo);
        // The photo row toasts and opens the login screen instead of the profile.
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), Ui.next(settings));
        click(settings, R.id.tv_log_our);
        assertEquals(LoginActivity.class.getName(), Ui.next(settings));
    }

    @Test
    public void profileLoadsEditsEachFieldAndSaves() {
        SharedPreferences user = loggedIn();
        ModifyActivity profile = openProfile();
        // Sex, email and phone come from the server's user record; an empty phone shows as "无".
        assertEquals("男", text(profile, R.id.tv_sex_contents));
        assertEquals("zhang@school.example", text(profile, R.id.tv_email_contents));
        assertEquals("无", text(profile, R.id.tv_phone_contents));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_right).getVisibility());

        edit(profile, R.id.fl_nickname, NcActivity.class, R.id.et_content, R.id.tv_right, "张晓");
        edit(profile, R.id.fl_email, DzyxActivity.class, R.id.edit_text, R.id.save_button, "zx@school.example");
        edit(profile, R.id.fl_address, LxdzActivity.class, R.id.edit_text, R.id.save_button, "北京市西城区");
        edit(profile, R.id.fl_intro, GrjjActivity.class, R.id.edit_text, R.id.save_button, "语文教研组长");
        click(profile, R.id.fl_sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("女", text(profile, R.id.tv_sex_contents));
        click(profile, R.id.tv_right);
        // One save sends every edited field; success is reported only by this toast.
        Idle.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject saved = server.data.find("users", "userid", 1);
        assertEquals("张晓", saved.get("username").getAsString());
        assertEquals("1", saved.get("sex").getAsString());
        assertEquals("zx@school.example", saved.get("email").getAsString());
        // The phone stays empty on the server, so the "无" display text is not sent back.
        assertEquals("", saved.get("telephone").getAsString());
        assertEquals("北京市西城区", saved.get("address").getAsString());
        assertEquals("语文教研组长", saved.get("descript").getAsString());
        // The mobile number, which has no editor, comes through the save unchanged.
        assertEquals("13800000001", saved.get("mobile").getAsString());
        assertEquals("张晓", user.getString("username", ""));
        // The save button hides again once saving succeeds.
        assertEquals(View.GONE, profile.findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void avatarIsPickedFromTheDeviceUploadedAndSaved() throws Exception {
        SharedPreferences user = loggedIn();
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Seven bytes; the upload check expects a file of exactly this length.
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The provider answers every query with this path, so the selector lists this one file.
        DeviceImages.path = photo.getPath();
        // Registers the provider under the "media" authority that MediaStore content URIs use, so
        // the selector's image query lands here.
        Robolectric.buildContentProvider(DeviceImages.class).create("media");
        // The selector reads device images only with read-storage granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ModifyActivity profile = openProfile();

        click(profile, R.id.fl_avatar);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("show_camera", false));
        assertEquals(0, pick.getIntExtra("select_count_mode", -1));
        MultiImageSelectorActivity selector = start(MultiImageSelectorActivity.class, pick);
        GridView grid = selector.findViewById(R.id.mis_grid);
        // Two grid items: the camera entry requested by "show_camera" and the one device image at
        // position 1.
        Idle.until(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 1);
        // The selector finishes on a single tap.
        assertTrue(selector.isFinishing());
        shadowOf(profile).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The upload is asynchronous; its result arrives through onEvent.
        Idle.until(() -> uploaded != null);

        // The upload carries unit id 1 from the prefs and the 7-byte file as "photoFile".
        assertEquals(1, server.last("100907").num("unitid", 0));
        assertEquals(7, server.last("100907").files.get("photoFile").content.length);
        assertTrue(uploaded.getPhotopath().startsWith("http://media.example/photo/1/"));
        click(profile, R.id.tv_right);
        Idle.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving the profile then writes the uploaded address to both the server record and the
        // local prefs.
        assertEquals(uploaded.getPhotopath(), server.data.find("users", "userid", 1).get("photo").getAsString());
        assertEquals(uploaded.getPhotopath(), user.getString("photo", ""));
    }

    /** The device's media store, with one image. */
    public static class DeviceImages extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric creates the provider instance.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor needs one value per column, so the single path fits a one-column
            // projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        /**
         * Only query() returns data; the write operations change nothing and report zero rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
