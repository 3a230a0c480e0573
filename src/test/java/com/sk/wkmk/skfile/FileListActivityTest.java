/*
 * Tests the document library as user 1: the paged, sortable and searchable list, a document's PDF
 * viewer, and its details screen with rating, collecting and comments. All of it runs under
 * Robolectric against a StandInServer that is reset before each test. openDocument walks from the
 * viewer to the details screen and returns that screen once its first tab has data, and infoTab
 * picks that tab out of the screen's fragments. Activities are built from the intents the app
 * itself starts, so extras pass from screen to screen as in real use.
 */
package com.sk.wkmk.skfile;

import static com.sk.wkmk.Ui.click;
import static com.sk.wkmk.Ui.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RatingBar;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.Ui;
import com.sk.wkmk.play.view.VideoEvaluateFragment;
import com.sk.wkmk.search.SearchTextActivity;
import com.sk.wkmk.skfile.bean.TextEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.widget.ListView;

import standin.StandInServer;

/** The document library: the list (FileListActivity), one document's PDF (TextActivity), its details and comments. */
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Application context for the explicit intents below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server.reset();
        login("1");
    }

    private static String title(FileListActivity list, int row) {
        // Items are read from the adapter and not from drawn rows, so titles past the visible area
        // can be checked.
        return ((TextEntity) list.adapter.getItem(row)).getTitle();
    }

    /** Opened from the home screen's 资源 entry with a plain intent. */
    @Test
    public void listsSortsAndSearchesDocumentsAndOpensOne() {
        FileListActivity list = Robolectric.buildActivity(FileListActivity.class, new Intent(app, FileListActivity.class)).setup().get();
        Idle.until(() -> list.adapter.getCount() == 10);
        assertEquals("电路图练习", title(list, 0));
        // Once the first page is in, the refresh indicator must have stopped.
        assertFalse(list.refresh.isRefreshing());
        Ui.scrollToEnd(list.listView, 2);
        Idle.until(() -> list.adapter.getCount() == 12);
        // Twelve documents in all: ten on page 0 and two on page 1.
        assertEquals(1, list.pageIndex);

        click(list.score);
        // Sorting by score reloads the list; the wait watches for the first title to change, since
        // the count stays the same.
        Idle.until(() -> "分数练习".equals(title(list, 0)));
        assertEquals(2, server.last("1009").num("orderbytype", -1));

        click(list.search);
        ShadowActivity.IntentForResult search = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(SearchTextActivity.class.getName(), search.intent.getComponent().getClassName());
        shadowOf(list).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("keywords", "口"));
        Idle.until(() -> list.adapter.getCount() == 2);
        assertEquals("口", server.last("1009").str("keywords"));

        // A null view is enough for the click; position 1 of the search result is document 6.
        list.listView.performItemClick(null, 1, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(6, opened.getIntExtra("id", 0));
    }

    /** The PDF with its page counter, then 详情 opens its details with the 评论 tab. */
    private TextInfoActivity openDocument(int fileid) {
        TextActivity text = Robolectric.buildActivity(TextActivity.class, new Intent(app, TextActivity.class).putExtra("id", fileid)).setup().get();
        // The page counter fills in once the PDF has loaded, and this document has two pages.
        Idle.until(() -> text.pageNum.getText().length() > 0);
        assertEquals("1/2", text.pageNum.getText().toString());
        assertFalse(text.loadingDialog.isShowing());

        click(text.textInfo);
        // The details screen is built from the intent the viewer launched.
        Intent info = shadowOf(text).getNextStartedActivity();
        TextInfoActivity activity = Robolectric.buildActivity(TextInfoActivity.class, info).setup().get();
        Idle.until(() -> infoTab(activity).ll.getText().length() > 0);
        return activity;
    }

    private static TextInfoFragment infoTab(TextInfoActivity activity) {
        // Tab 0 holds the details and tab 1 holds the comments.
        return (TextInfoFragment) activity.fragments.get(0);
    }

    @Test
    public void showsTheDocumentWithItsDetailsAndComments() {
        TextInfoActivity activity = openDocument(1);
        TextInfoFragment info = infoTab(activity);
        assertEquals("31", info.ll.getText().toString());
        assertEquals("张老师", info.zz.getText().toString());
        assertEquals("第一实验小学", info.sn.getText().toString());

        Fragment comments = activity.fragments.get(1);
        ListView rows = comments.getView().findViewById(R.id.listView);
        // Waits for the comments adapter before counting; the one comment comes from a request
        // with discusstype 2.
        Idle.until(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("2", server.last("100406").str("discusstype"));
    }

    @Test
    public void ratesAndCollectsTheDocumentOnce() {
        TextInfoFragment info = infoTab(openDocument(1));

        // Each pass makes the same attempt: the first succeeds and the second is refused as a
        // repeat.
        for (String expected : new String[]{"评分成功", "不能重复评分哦"}) {
            click(info.score);
            View popup = info.popupWindow.getContentView();
            ((RatingBar) popup.findViewById(R.id.ratingbar)).setRating(5);
            // Toasts are reset before each attempt, so the wait sees only the toast this attempt
            // shows.
            ShadowToast.reset();
            click(popup.findViewById(R.id.popTv));
            Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        assertEquals("4.0", info.pf.getText().toString());

        for (String expected : new String[]{"收藏成功", "已收藏"}) {
            ShadowToast.reset();
            click(info.collection);
            Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        assertEquals("1", info.sc.getText().toString());
        // Collecting is sent as request 100414 with filetype 1.
        assertEquals("1", server.last("100414").str("filetype"));
    }

    @Test
    public void aGuestMayNotRateOrCollect() {
        // An empty login leaves no user, so both actions must be refused before anything is sent.
        login("");
        TextInfoFragment info = infoTab(openDocument(1));
        for (View button : new View[]{info.score, info.collection}) {
            ShadowToast.reset();
            click(button);
            // No Idle wait is needed here, because the refusal toast appears at once, without a
            // server call.
            assertEquals("您还没有登陆", ShadowToast.getTextOfLatestToast());
        }
        // Neither the 100903 request nor the 100414 request was logged.
        assertEquals(null, server.last("100903"));
        assertEquals(null, server.last("100414"));
    }
}
