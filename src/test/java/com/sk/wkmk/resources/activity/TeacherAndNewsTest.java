/*
 * Drives the teacher and news screens under Robolectric against a fresh server for each test, and
 * checks both what the screens show and which request parameters they sent. The resources and news
 * helpers build an activity from an intent. For news, the helper also waits until the progress
 * dialog closes, so each test starts on a loaded screen. A tap only records an intent, so each
 * test builds the next activity itself from that recorded intent.
 */
package com.sk.wkmk.resources.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.sk.wkmk.Idle;
import com.sk.wkmk.R;
import com.sk.wkmk.resources.ResourcesActivity;
import com.sk.wkmk.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** A teacher's page with its three tabs, one news item (HTML or PDF), and the news column filter. */
@RunWith(RobolectricTestRunner.class)
public class TeacherAndNewsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Ui.start("");
    }

    /**
     * Builds the resources screen with the given index in its "tab" extra; in these tests 13 opens
     * the teacher list and 14 the news list.
     */
    private static ResourcesActivity resources(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class).putExtra("tab", tab);
        return Robolectric.buildActivity(ResourcesActivity.class, intent).setup().get();
    }

    private static ActivityController<InformationActivity> news(int newsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class).putExtra("id", newsId);
        ActivityController<InformationActivity> news = Robolectric.buildActivity(InformationActivity.class, intent).setup();
        // Callers read the WebView or the PDF view right after this returns, so the wait must
        // outlast the loading dialog.
        Idle.until(() -> !news.get().progressDialog.isShowing());
        return news;
    }

    @Test
    public void aTeachersPageListsTheirFilmsDocumentsAndQuestions() {
        ResourcesActivity teachers = resources(13);
        Ui.waitFor(teachers, "张老师");
        Ui.tap((ListView) teachers.findViewById(R.id.teacher_list), 0);
        // The tap only records an intent; the teacher page is built from it here, so its extras
        // come from the row that was tapped.
        TeacherActivity teacher = Robolectric.buildActivity(TeacherActivity.class, Ui.started(teachers)).setup().get();
        assertTrue(Ui.shows(teacher, "第一实验小学"));
        Ui.waitFor(teacher, "日常问候");
        // The request sent under 100401 must carry the tapped teacher's userid, "1" for the first
        // row.
        assertEquals("1", server.last("100401").str("userid"));

        TabLayout tabs = teacher.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        Ui.waitFor(teacher, "拼音练习卷");
        // Each tab's fragment sits at the same index in teacher.fragments and uses its own list
        // id, so the lookup changes with the tab.
        Ui.tap((ListView) teacher.fragments.get(1).getView().findViewById(R.id.list), 0);
        // Tapping the first document row passes its id, 1, as the "id" extra.
        assertEquals(1, Ui.started(teacher).getIntExtra("id", 0));

        tabs.getTabAt(2).select();
        Ui.waitFor(teacher, "进位加法下节课讲吗？");
        assertEquals("1", server.last("100206").str("userid"));
        Ui.tap((ListView) teacher.fragments.get(2).getView().findViewById(R.id.list_item), 0);
        Intent question = Ui.started(teacher);
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        // The first question row opens QuestionActivity with questionid 3 in its extras.
        assertEquals(3, question.getIntExtra("questionid", 0));
    }

    @Test
    public void aTeachersFilmsAndDocumentsAskForTheNextPageOnceWhileTheyLoad() {
        // Nine copies (ids 20 to 28) of film 1 and of document 1 bring the teacher to 12 films and
        // 11 documents, so each list needs a second page after its first ten rows.
        for (int id = 20; id < 29; id++) {
            server.data.copy("films", "filmid", 1, id);
            server.data.copy("documents", "fileid", 1, id);
        }
        ResourcesActivity teachers = resources(13);
        Ui.waitFor(teachers, "张老师");
        Ui.tap((ListView) teachers.findViewById(R.id.teacher_list), 0);
        TeacherActivity teacher = Robolectric.buildActivity(TeacherActivity.class, Ui.started(teachers)).setup().get();

        ListView films = teacher.fragments.get(0).getView().findViewById(R.id.teacher_video_list);
        Idle.until(() -> films.getAdapter().getCount() == 10);
        Ui.scrollToEnd(films, 2);
        Idle.until(() -> films.getAdapter().getCount() == 12);
        // A pageNum of 1 after a double scroll shows the fragment advanced one page only, not once
        // per scroll.
        assertEquals(1, (int) ReflectionHelpers.getField(teacher.fragments.get(0), "pageNum"));

        ((TabLayout) teacher.findViewById(R.id.tabs)).getTabAt(1).select();
        ListView documents = teacher.fragments.get(1).getView().findViewById(R.id.list);
        Idle.until(() -> documents.getAdapter().getCount() == 10);
        Ui.scrollToEnd(documents, 2);
        Idle.until(() -> documents.getAdapter().getCount() == 11);
        assertEquals(1, (int) ReflectionHelpers.getField(teacher.fragments.get(1), "pageNum"));
    }

    @Test
    public void newsShowsAsHtmlOrAsItsPdf() {
        ActivityController<InformationActivity> item = news(2);
        InformationActivity html = item.get();
        WebView web = html.findViewById(R.id.webview);
        // The HTML item's body goes in through loadDataWithBaseURL, so the check reads the last
        // data string the shadow recorded.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("微课大赛报名开始"));
        assertEquals(View.GONE, html.pdfView.getVisibility());
        item.pause().stop().destroy();    // so that only the next one takes in its reply

        InformationActivity pdf = news(1).get();
        // pageCount is read by reflection from the PDF view; a positive count shows a PDF was
        // opened in place of the WebView.
        assertTrue((int) ReflectionHelpers.getField(pdf.pdfView, "pageCount") > 0);
        assertEquals(View.GONE, pdf.findViewById(R.id.webview).getVisibility());
    }

    @Test
    public void aPickedColumnFiltersTheNews() {
        InformationScreenActivity columns = Robolectric.buildActivity(InformationScreenActivity.class).setup().get();
        Ui.waitFor(columns, "通知公告");
        // Picking the second column finishes the screen at once, yet the choice must still reach
        // the news list built next as a separate activity.
        Ui.tap(columns.listView, 1);
        assertTrue(columns.isFinishing());

        ResourcesActivity list = resources(14);
        Ui.waitFor(list, "微课大赛报名开始");
        // The list sends the picked column as columnid "2" with request 1006, and an item outside
        // that column must not be shown.
        assertEquals("2", server.last("1006").str("columnid"));
        assertFalse(Ui.shows(list, "新学期开学典礼举行"));
    }
}
