/*
 * Tests the news screens against the server. The list loads through module 1007, paged by pagenum.
 * The column picker (InformationScreenActivity, request 1001) sets columinid. SearchActivity
 * (request 1002, type 0) sets keywords. Tapping an item opens an HTML or a PDF details screen
 * depending on the news type. setUp opens the list and waits for its first page of ten, so every
 * test starts from there.
 */
package com.sk.wkmk.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sk.wkmk.Idle;
import com.sk.wkmk.Ui;
import com.sk.wkmk.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

import standin.StandInServer;

/** The news: the list with paging, column filter and search; a news page as HTML or as a PDF file. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    private final StandInServer server = StandInServer.start();
    private InformationActivity news;

    @Before
    public void setUp() {
        server.reset();
        news = Robolectric.buildActivity(InformationActivity.class, new Intent()).setup().get();
        // The refresh spinner stops once the first reply has been shown.
        Idle.until(() -> !news.refresh.isRefreshing());
    }

    /** Clicks the view, checks the screen it opens for a result and answers it. */
    private ShadowActivity.IntentForResult answer(View view, Class<?> type, Intent result) {
        // When result is null, the opened screen is left unanswered so the caller can run it for
        // real.
        Ui.click(view);
        ShadowActivity.IntentForResult opened = shadowOf(news).getNextStartedActivityForResult();
        assertEquals(type.getName(), opened.intent.getComponent().getClassName());
        if (result != null) {
            shadowOf(news).receiveResult(opened.intent, Activity.RESULT_OK, result);
            // Answering reloads the list, and the wait holds until that reload has finished.
            Idle.until(() -> !news.refresh.isRefreshing());
        }
        return opened;
    }

    @Test
    public void listsTheNewsPageByPageAndOpensThemByType() {
        // Ui.rows joins each row's texts with spaces; the first row shows title, summary, column
        // and read count.
        assertEquals(10, Ui.rows(news.listView).size());
        assertEquals("新学期开学典礼举行 新学期开学典礼举行。详细内容请见附件。 学校新闻 阅读： 0", Ui.rows(news.listView).get(0));

        // The second page adds two items, so the list grows from 10 to 12.
        Ui.scrollToEnd(news.listView, 2);
        Idle.until(() -> news.listView.getAdapter().getCount() == 12);
        assertEquals(2, server.last("1007").num("pagenum", 0));
        assertEquals(2, news.page);
        // Scrolling past the last page must not send a request: only the first load and page 2 are
        // in the log.
        Ui.scrollToEnd(news.listView);
        Idle.until(() -> true);
        assertEquals(2, server.received.size());

        // Item 0 is a news item with an attachment and opens the file screen; item 1 is HTML and
        // opens the web-page screen.
        Ui.tap(news.listView, 0);
        Intent file = shadowOf(news).getNextStartedActivity();
        assertEquals(InformationDetailsFileActivity.class.getName(), file.getComponent().getClassName());
        assertEquals(1, file.getIntExtra("newsid", 0));
        Ui.tap(news.listView, 1);
        Intent html = shadowOf(news).getNextStartedActivity();
        assertEquals(InformationDetailsActivity.class.getName(), html.getComponent().getClassName());
        assertEquals(2, html.getIntExtra("newsid", 0));
    }

    @Test
    public void filtersByColumn() {
        ShadowActivity.IntentForResult opened = answer(news.screen, InformationScreenActivity.class, null);
        assertEquals(1001, opened.requestCode);
        // The real picker is built from the intent the list sent, so its own result can be fed
        // back.
        InformationScreenActivity columns = Robolectric.buildActivity(InformationScreenActivity.class,
                opened.intent).setup().get();
        Idle.until(() -> columns.listView.getAdapter() != null);
        assertEquals(Arrays.asList("全部", "学校新闻", "通知公告", "教研动态"), Ui.rows(columns.listView));
        // Row 2 is "通知公告", and the picker finishes at once with that column.
        Ui.tap(columns.listView, 2);
        assertTrue(columns.isFinishing());
        shadowOf(news).receiveResult(opened.intent, shadowOf(columns).getResultCode(), shadowOf(columns).getResultIntent());
        Idle.until(() -> !news.refresh.isRefreshing());

        // Row 2 of the picker becomes columinid 2, since row 0 is "全部".
        assertEquals(2, server.last("1007").num("columinid", 0));
        assertEquals(Arrays.asList("微课大赛报名开始", "寒假放假安排", "家长会通知", "安全教育周"),
                Arrays.asList(Ui.rows(news.listView).stream().map(r -> r.split(" ")[0]).toArray()));

        // An empty columinid means all columns again. It is sent as 0 (the -1 default shows the
        // parameter is present) and restores the ten items.
        answer(news.screen, InformationScreenActivity.class, new Intent().putExtra("columinid", ""));
        assertEquals(0, server.last("1007").num("columinid", -1));
        assertEquals(10, news.listView.getAdapter().getCount());
    }

    @Test
    public void searchesByKeyword() {
        ShadowActivity.IntentForResult opened = answer(news.search, SearchActivity.class,
                new Intent().putExtra("keywords", "通知"));
        assertEquals(0, opened.intent.getIntExtra("type", -1));
        assertEquals(1002, opened.requestCode);
        // Three news items match "通知", and the empty view stays hidden.
        assertEquals(3, news.listView.getAdapter().getCount());
        assertFalse(news.em.isShown());

        // A keyword with no match empties the list and shows the empty view with its text.
        answer(news.search, SearchActivity.class, new Intent().putExtra("keywords", "没有这条"));
        assertEquals(0, news.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, news.em.getVisibility());
        assertEquals("暂无数据", news.em.getText().toString());
    }

    @Test
    public void showsAnHtmlNews() {
        InformationDetailsActivity details = Robolectric.buildActivity(InformationDetailsActivity.class,
                new Intent().putExtra("newsid", 2)).setup().get();
        // The body is loaded with loadDataWithBaseURL, so the test waits until Robolectric has
        // recorded that call.
        Idle.until(() -> shadowOf(details.body).getLastLoadDataWithBaseURL() != null);

        assertEquals("<p>微课大赛报名开始。详细内容请见附件。</p>", shadowOf(details.body).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void downloadsAndShowsAPdfNewsWithItsPageCounter() {
        InformationDetailsFileActivity details = Robolectric.buildActivity(InformationDetailsFileActivity.class,
                new Intent().putExtra("newsid", 5)).setup().get();
        // The loading dialog closes once the PDF has been downloaded and opened.
        Idle.until(() -> !details.loadingDialog.isShowing());

        // The download lands in the external cache as p.pdf.
        assertTrue(new File(details.getExternalCacheDir(), "p.pdf").length() > 0);
        // The counter reads current page over total page count.
        assertEquals("1/2", details.pageNum.getText().toString());
    }
}
