/*
 * Tests the profile screen: reading the user, switching into edit mode, the one-field editor
 * screens each row opens, the sex and birthday dialogs, the avatar upload and the save. setUp
 * stores the ids and the upload address in the user preferences, grants storage and waits for the
 * profile to load. An edit travels from its editor back to the profile as an activity result. The
 * avatar is uploaded with request 3009. Saving sends every field in one 3008 request and then
 * leaves edit mode.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.multi_image_selector.MultiImageSelectorActivity;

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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import standin.StandInServer;

/** The profile (from the avatar of the "mine" tab and from settings), its field editors and pickers. */
@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest {

    private final StandInServer server = StandInServer.start();
    private ActivityController<ModifyActivity> controller;
    private ModifyActivity activity;

    @Before
    public void setUp() {
        server.reset();
        // What the "mine" tab saved from 3001.
        Ui.prefs("user").edit().putString("userid", "1").putString("unitid", "1")
                .putString("fileurl", "http://media.example/upload/appService.action").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(ModifyActivity.class).setup();
        activity = controller.get();
        // userEntity is set once the profile has been read from the server.
        Idle.until(() -> activity.userEntity != null);
    }

    @After
    public void tearDown() {
        Idle.until(() -> true);
        controller.destroy();
    }

    /** Taps the row, types into the editor it opens and saves; a finished editor hands its result back. */
    @SuppressWarnings("unchecked")
    private Activity edit(View row, String typed) throws ClassNotFoundException {
        Ui.click(row);
        // The editor class is whatever the row's intent names, so one helper serves every field.
        Intent open = shadowOf(activity).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(open.getComponent().getClassName()), open).setup().get();
        ((EditText) editor.findViewById(R.id.et)).setText(typed);
        // Saving in the editor checks the text, and only an accepted value finishes the editor.
        Ui.click(editor.findViewById(R.id.preservation));
        if (editor.isFinishing()) {
            // Hands the editor's result code and intent to the profile by hand, as a finished
            // editor's result would arrive on a device. A refused value is never delivered, so the
            // profile keeps its old text.
            shadowOf(activity).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        }
        // The editor is returned so callers can tell whether it finished.
        return editor;
    }

    @Test
    public void showsTheProfileAndEditsOnlyAfterEdit() {
        assertEquals("张老师", activity.nc.getText().toString());
        assertEquals("男", activity.xb.getText().toString());
        assertEquals("zhang@school.example", activity.dzyx.getText().toString());
        assertEquals("13800000001", activity.sjh.getText().toString());
        assertEquals("北京市海淀区", activity.lxdz.getText().toString());
        Ui.click(activity.userNc);
        // Outside edit mode the rows start no editor.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Ui.click(activity.bj);
        assertEquals(View.GONE, activity.bj.getVisibility());
        assertEquals(View.VISIBLE, activity.preservation.getVisibility());
        Ui.click(activity.userJX);
        Intent teaching = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeachSetActivity.class.getName(), teaching.getComponent().getClassName());
        assertEquals("1", teaching.getStringExtra("userid"));
        // In edit mode, back only leaves the mode; a second back, made outside edit mode, finishes
        // the screen.
        Ui.click(activity.back);
        assertEquals(View.VISIBLE, activity.bj.getVisibility());
        assertFalse(activity.isFinishing());
        Ui.click(activity.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theEditorsRefuseWhatIsNotAnAddressOrNumber() throws Exception {
        Ui.click(activity.bj);
        Object[][] cases = {{activity.userDzyx, "zhang@school", "请输入正确的邮箱格式"},
                {activity.userLxdh, "12345", "请输入正确的号码格式"}, {activity.userLxdz, "海淀区#1号", "不能有特殊字符"}};
        for (Object[] c : cases) {
            // Each refused value leaves its editor open and raises the toast listed beside it.
            assertFalse(edit((View) c[0], (String) c[1]).isFinishing());
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // The refused address never reached the profile.
        assertEquals("zhang@school.example", activity.dzyx.getText().toString());
    }

    @Test
    public void editedFieldsAndSexAreSaved() throws Exception {
        Ui.click(activity.bj);
        // The surrounding spaces are trimmed off before the name is sent.
        edit(activity.userNc, " 张三 ");
        edit(activity.userDzyx, "zhangsan@school.example");
        edit(activity.userLxdh, "010-12345678");
        edit(activity.userLxdz, "海淀区中关村大街");
        edit(activity.userGrjj, "语文教研组");
        edit(activity.userZW, "组长");
        edit(activity.userQQ, "20002");
        edit(activity.userSJH, "13900000000");
        edit(activity.userWBLJ, "http://blog.example/zhang");
        Ui.click(activity.userXb);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the sex list is 女 and is sent as sex 1.
        sex.getListView().performItemClick(null, 1, 1);
        Idle.until(() -> true);
        assertEquals("女", activity.xb.getText().toString());

        Ui.click(activity.preservation);
        // The save is complete once edit mode is left and the edit button shows again.
        Idle.until(() -> activity.bj.getVisibility() == View.VISIBLE);
        JsonObject sent = server.last("3008").params;
        assertEquals("张三", sent.get("username").getAsString());
        assertEquals(1, sent.get("sex").getAsInt());
        // No photo is sent when no avatar was picked.
        assertFalse(sent.has("photo"));
        String[][] fields = {{"email", "zhangsan@school.example"}, {"telephone", "010-12345678"},
                {"address", "海淀区中关村大街"}, {"descript", "语文教研组"}, {"job", "组长"}, {"qq", "20002"},
                {"mobile", "13900000000"}, {"linkurl", "http://blog.example/zhang"}};
        for (String[] f : fields) {
            assertEquals(f[1], sent.get(f[0]).getAsString());
        }
        // The new name is also saved to the user preferences and reaches the server's user record.
        assertEquals("张三", Ui.prefs("user").getString("name", ""));
        assertEquals("张三", server.data.find("users", "userid", "1").get("username").getAsString());
    }

    @Test
    public void theAvatarIsUploadedAndSaved() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a small file whose path is handed back as the picked picture.
            out.write("a picture".getBytes());
        }
        Ui.click(activity.bj);
        Ui.click(activity.userTx);
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), select.getComponent().getClassName());
        assertTrue(select.getBooleanExtra("show_camera", false));
        // Returns the selector's result under select_result, as a list holding the one path.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));
        // photoUrl is set once the upload answers.
        Idle.until(() -> activity.photoUrl != null);
        assertEquals("media.example", server.last("3009").host);
        assertEquals("1", server.last("3009").str("unitid"));
        assertTrue(activity.photoUrl.startsWith("http://media.example/photo/"));

        Ui.click(activity.preservation);
        Idle.until(() -> activity.bj.getVisibility() == View.VISIBLE);
        assertEquals(activity.photoUrl, server.last("3008").str("photo"));
        // Sex was never changed, so the loaded value 0 (男) is sent.
        assertEquals(0, server.last("3008").num("sex", -1));
        // The uploaded address is also kept in the preferences.
        assertEquals(activity.photoUrl, Ui.prefs("user").getString("photo", ""));
    }

    @Test
    public void theBirthdayIsPickedAsADate() {
        // The birthday is put on the server's user record, and a fresh screen is then built,
        // because the current screen has already read the profile.
        server.data.find("users", "userid", "1").addProperty("birthday", "1980-05-06");
        controller.destroy();
        controller = Robolectric.buildActivity(ModifyActivity.class).setup();
        activity = controller.get();
        Idle.until(() -> "1980-05-06".equals(activity.sr.getText().toString()));
        Ui.click(activity.bj);
        Ui.click(activity.userSR);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view holds one group with the year, month and day wheels.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.custom)).getChildAt(0);
        assertEquals(3, wheels.getChildCount());
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        assertEquals(1980, year.getValue());
        // NumberPicker.setValue does not notify its listener, so the listener is read from its
        // field and called the way a turn of the wheel from 1980 to 1981 would call it.
        NumberPicker.OnValueChangeListener turned = ReflectionHelpers.getField(year, "mOnValueChangeListener");
        turned.onValueChange(year, 1980, 1981);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> true);
        // Only the year changed, so the month and day keep their loaded values.
        assertEquals("1981-05-06", activity.sr.getText().toString());
    }
}
