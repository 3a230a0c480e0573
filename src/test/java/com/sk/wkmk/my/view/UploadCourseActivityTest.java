/*
 * Fills in UploadCourseActivity and follows the upload. The file goes to the media server named in
 * the "fileurl" preference, and then the course request goes out with the form's fields. setUp
 * seeds the ids and that address, then builds the form. pick runs the picker a row opens and feeds
 * its result back through receiveResult. chooseFile does the same for a written file through
 * ACTION_GET_CONTENT. The tests check the order the form demands: category before subject, stage
 * before grade, and a file before submit.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.hss01248.dialog.StyledDialog;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.screen.ScreenDlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.Request;
import standin.StandInServer;

/** Uploading a course (the "mine" tab's upload tile): the form, its pickers, the file to the media server. */
@RunWith(RobolectricTestRunner.class)
public class UploadCourseActivityTest {

    private final StandInServer server = StandInServer.start();
    private ActivityController<UploadCourseActivity> controller;
    private UploadCourseActivity form;

    @Before
    public void setUp() {
        server.reset();
        // What the "mine" tab saved from 3001.
        Ui.prefs("user").edit().putString("userid", "1").putString("unitid", "1")
                .putString("fileurl", "http://media.example/upload/appService.action").commit();
        // No dialog shown before the upload in this run.
        StyledDialog.setCurrent(null);
        // The form is built only after the preferences are committed, because it reads them when
        // it is created.
        controller = Robolectric.buildActivity(UploadCourseActivity.class).setup();
        form = controller.get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    private Intent tap(View view) {
        Ui.click(view);
        return Ui.started(form);
    }

    /** Opens the picker of the row, taps its entry and hands the choice back to the form. */
    @SuppressWarnings("unchecked")
    private void pick(View row, int position) throws ClassNotFoundException {
        Intent open = tap(row);
        // The picker class is taken from the started intent, so one helper serves every row,
        // whichever screen it opens.
        Activity picker = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(open.getComponent().getClassName()), open).setup().get();
        // ScreenDlActivity confirms with its tv2 view. Every other picker shows a list, and the
        // helper waits for the list's adapter before clicking the entry at position, with the
        // position as id too.
        if (picker instanceof ScreenDlActivity) {
            picker.findViewById(R.id.tv2).performClick();
        } else {
            AdapterView<?> list = picker.findViewById(R.id.listView);
            Idle.until(() -> list.getAdapter() != null);
            list.performItemClick(null, position, position);
        }
        Idle.until(picker::isFinishing);
        // The picker's own result code and intent are handed to the form as if the picker had
        // returned normally.
        shadowOf(form).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void chooseFile() throws IOException {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lesson.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The 12 bytes written here are what the course request later reports as filesize
            // "12", and what the file upload must carry.
            out.write("a short film".getBytes());
        }
        Intent open = tap(form.zyView);
        assertEquals(Intent.ACTION_GET_CONTENT, open.getAction());
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals("lesson.mp4", form.zyTv.getText().toString());
    }

    @Test
    public void theFileGoesToTheMediaServerThenTheCourseIsSent() throws Exception {
        // With rb4 and no tapped, the course goes out with wkflag "3" and isfb "9". The second
        // test taps neither and sends isfb "0".
        tap(form.rb4);
        assertEquals("晒微课名称：", form.tv1.getText().toString());
        tap(form.no);
        form.mc.setText("春天的古诗");
        form.bq.setText("古诗");
        pick(form.dlView, 0);
        assertEquals(View.VISIBLE, form.view1.getVisibility());
        pick(form.xdView, 0);
        pick(form.xkView, 0);
        assertEquals("语文", form.xkTv.getText().toString());
        chooseFile();

        tap(form.submit);
        Idle.until(form::isFinishing);
        assertEquals("上传成功，请在电脑端中查看", ShadowToast.getTextOfLatestToast());
        // The file request is recorded against the media host, and its "file" part holds the
        // written bytes.
        Request file = server.last("301201");
        assertEquals("media.example", file.host);
        assertEquals("a short film", new String(file.files.get("file").content));
        Request course = server.last("3012");
        String[][] sent = {{"wkflag", "3"}, {"isfb", "9"}, {"title", "春天的古诗"}, {"keywords", "古诗"},
                {"wkdlid", "1"}, {"xueduanid", "1"}, {"subjectid", "1"}, {"oldname", "lesson.mp4"},
                {"fileext", "mp4"}, {"filesize", "12"}};
        for (String[] s : sent) {
            // The field name is the failure message, so a mismatch names the field at fault.
            assertEquals(s[0], s[1], course.str(s[0]));
        }
        assertTrue(course.str("filepath").startsWith("http://media.example/course/"));
        // No grade was picked, so gradeid is left out of the request entirely rather than sent
        // empty.
        assertFalse(course.has("gradeid"));
    }

    @Test
    public void theFormAsksForWhatComesFirst() throws Exception {
        // Before a category is chosen, the subject row starts nothing and only shows a toast.
        assertNull(tap(form.xkView));
        assertEquals("请先选择微课大类", ShadowToast.getTextOfLatestToast());
        pick(form.dlView, 0);
        assertNull(tap(form.njView));
        assertEquals("请先选择学段", ShadowToast.getTextOfLatestToast());
        // Submitting without a file is refused before any upload, so no file request is recorded.
        tap(form.submit);
        assertEquals("请选择要上传的文件", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("301201"));

        // Published courses wait for the administrator.
        form.mc.setText("春天的古诗");
        chooseFile();
        tap(form.submit);
        Idle.until(form::isFinishing);
        assertEquals("上传成功，请等待管理员审核", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.last("3012").str("isfb"));
    }
}
