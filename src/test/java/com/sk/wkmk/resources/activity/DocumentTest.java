/*
 * Tests TextActivity, which loads a document by "id" and shows its PDF, and TextInfoActivity, its
 * details screen, with user "2" signed in by setUp. open holds until pdfView's private pageCount
 * is above 0. details clicks the menu and builds TextInfoActivity from the intent that click
 * started, so every details test goes through the PDF screen first. Tests check rating, comments
 * with paging and likes, collecting, downloading and sharing through toasts, the server's requests
 * and data, and the local TextDownInfoEntity table. count and settle serve the checks that
 * something did not happen.
 */
package com.sk.wkmk.resources.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.activeandroid.query.Select;
import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.resources.entity.TextContentEntity;
import com.sk.wkmk.set.entity.TextDownInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

import standin.StandInServer;

/** A document: its PDF (TextActivity), and its details with rating, comments, collect, download and share. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Ui.start("2");
    }

    /** Opens the document as the document list does ("id" = fileid) and waits for its PDF. */
    private static TextActivity open(int fileId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class).putExtra("id", fileId);
        TextActivity activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        Idle.until(() -> (int) ReflectionHelpers.getField(activity.pdfView, "pageCount") > 0);
        return activity;
    }

    /** The details screen, opened from the document's menu. */
    private static TextInfoActivity details(int fileId) {
        TextActivity text = open(fileId);
        Ui.click(text.findViewById(R.id.menu));
        return Robolectric.buildActivity(TextInfoActivity.class, Ui.started(text)).setup().get();
    }

    private static int count(StandInServer server, String module) {
        // Counts every received request with the given module, where last alone could not tell one
        // request from two.
        return (int) server.received.stream().filter(r -> module.equals(r.module())).count();
    }

    /** Lets the app take in the replies to what the stand-in has received. */
    private static void settle() {
        // A one-element array because a lambda can capture only effectively final locals; the
        // condition turns true on its 11th evaluation, giving pending replies that many checks
        // before the caller asserts that nothing followed.
        int[] steps = {0};
        Idle.until(() -> ++steps[0] > 10);
    }

    @Test
    public void showsThePdfAndTheMenuOpensItsDetails() {
        TextActivity text = open(1);
        assertEquals("1", server.last("100501").str("fileid"));
        // Once the PDF has pages, loadingDialog is no longer showing.
        assertFalse(text.loadingDialog.isShowing());

        Ui.click(text.findViewById(R.id.menu));
        Intent intent = Ui.started(text);
        // The menu intent carries a "bundle" extra holding the int "id" and the serializable
        // TextContentEntity "entity".
        assertEquals(1, intent.getBundleExtra("bundle").getInt("id"));
        assertEquals("拼音练习卷", ((TextContentEntity) intent.getBundleExtra("bundle").getSerializable("entity")).getTitle());
        TextInfoActivity info = Robolectric.buildActivity(TextInfoActivity.class, intent).setup().get();
        Ui.waitFor(info, "第一实验小学");
        assertTrue(Ui.shows(info, "31"));
    }

    @Test
    public void ratesCommentsAndLikesAComment() {
        TextInfoActivity info = details(1);
        Ui.click(info.findViewById(R.id.comment));
        ((RatingBar) info.findViewById(R.id.rate)).setRating(5);
        // cancel1 submits the rating; after a 5, document 1's score on the server is 4.0.
        Ui.click(info.findViewById(R.id.cancel1));
        Idle.until(() -> "评分成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4.0f, server.data.find("documents", "fileid", 1).get("score").getAsFloat(), 0.01f);

        ((TabLayout) info.findViewById(R.id.tabs)).getTabAt(1).select();
        Ui.waitFor(info, "练习卷很实用。");
        ((EditText) info.findViewById(R.id.comment_input)).setText("正好用得上");
        Ui.click(info.findViewById(R.id.submit));
        Idle.until(() -> ((EditText) info.findViewById(R.id.comment_input)).length() == 0);
        Ui.waitFor(info, "正好用得上");
        // Comments sent from the document details carry discusstype "2".
        assertEquals("2", server.last("100204").str("discusstype"));

        Ui.scrollToEnd((AbsListView) info.findViewById(R.id.list_item), 2);
        // Scrolling to the end asks for the comments' pagenum 1, and the comments fragment's
        // pageNum agrees.
        Idle.until(() -> server.last("100203").num("pagenum", -1) == 1);
        assertEquals(1, (int) ReflectionHelpers.getField(info.fragments.get(1), "pageNum"));

        ArrayList<View> likes = new ArrayList<>();
        // The first view whose text contains "赞 1"; the click raises discussid 3's tip to 2.
        info.getWindow().getDecorView().findViewsWithText(likes, "赞 1", View.FIND_VIEWS_WITH_TEXT);
        Ui.click(likes.get(0));
        Idle.until(() -> server.data.find("olddiscusses", "discussid", 3).get("tip").getAsInt() == 2);
    }

    @Test
    public void keepsNoEmptyCommentAndCollectsOnce() {
        TextInfoActivity info = details(1);
        int comments = server.data.array("olddiscusses").size();
        int collects = server.data.array("collects").size();
        Ui.click(info.findViewById(R.id.submit));
        // The empty submit still sends a "100204" request, but the server's comments do not grow.
        Idle.until(() -> server.last("100204") != null);
        assertEquals(comments, server.data.array("olddiscusses").size());

        Ui.click(info.findViewById(R.id.sc));
        Idle.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Toast count after the first collect; the second click sends a second "100211" request,
        // and after settle no new toast has been shown.
        int toasts = ShadowToast.shownToastCount();
        Ui.click(info.findViewById(R.id.sc));
        Idle.until(() -> count(server, "100211") == 2);
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(collects + 1, server.data.array("collects").size());
        // The server's collects table grows by one and document 1's collects count is 1.
        assertEquals(1, server.data.find("documents", "fileid", 1).get("collects").getAsInt());
    }

    @Test
    public void downloadsThePdfAndShares() {
        TextInfoActivity info = details(2);
        int records = new Select().from(TextDownInfoEntity.class).execute().size();
        Ui.click(info.findViewById(R.id.xiazai));
        File pdf = new File(Environment.getExternalStorageDirectory(), "wkmk/加法口算题.pdf");
        // Holds until the PDF under external storage "wkmk/" is as long as the served file, so the
        // download has finished.
        Idle.until(() -> pdf.length() == new File("stubs/server/files/files.example/doc/sample.pdf").length());
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        assertEquals(records + 1, new Select().from(TextDownInfoEntity.class).execute().size());
        // One download leaves a new local record and document 2 with 3 downloads on the server.
        assertEquals(3, server.data.find("documents", "fileid", 2).get("downloads").getAsInt());

        Ui.click(info.findViewById(R.id.share));
        Intent share = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.courses.example/share/doc?id=2"));
        // A bundle with only "id" and no "entity": the share button on this screen starts nothing.
        Bundle beforeLoading = new Bundle();
        beforeLoading.putInt("id", 2);
        TextInfoActivity early = Robolectric.buildActivity(TextInfoActivity.class, new Intent().putExtra("bundle", beforeLoading)).setup().get();
        Ui.click(early.findViewById(R.id.share));
        assertNull(shadowOf(early).getNextStartedActivity());
    }

    @Test
    public void theLoggedOutAreAskedToLogIn() {
        Ui.start("");
        TextInfoActivity info = details(1);
        // Each of the four buttons must show the login toast; after settle, no "100503", "100204"
        // or "100211" request may have been sent.
        for (int id : new int[] {R.id.cancel1, R.id.submit, R.id.xiazai, R.id.sc}) {
            Ui.click(info.findViewById(id));
            assertEquals("请您先登录！", ShadowToast.getTextOfLatestToast());
        }
        settle();
        assertNull(server.last("100503"));
        assertNull(server.last("100204"));
        assertNull(server.last("100211"));
    }
}
