/*
 * Checks three list screens of the "mine" tab against the seeded server, with user "1" logged in.
 * These are the courses filtered by a wkflag extra, the courses pushed to the user, and the user's
 * questions. Each test builds its screen through start, which keeps the controller so tearDown can
 * destroy whichever screen was built last. The paging tests add enough rows to reach eleven, so
 * the first page holds ten, a scroll past the end fetches the one left, and page stays at 2. The
 * question test also feeds a result back from a question screen and checks that the row's answer
 * count updates.
 */
package com.sk.wkmk.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.sk.wkmk.Idle;
import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.play.view.QuestionActivity;
import com.sk.wkmk.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import standin.StandInServer;

/** The lists of the "mine" tab: my courses of a kind, the courses pushed to me, my questions. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    private final StandInServer server = StandInServer.start();
    /**
     * The wildcard type lets one field hold the controller of any screen class a test starts.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        server.reset();
        Ui.login("1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    /**
     * The controller is stored before setup runs, so tearDown can still destroy it if setup fails.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> started = Robolectric.buildActivity(screen, intent);
        controller = started;
        return started.setup().get();
    }

    /**
     * getIntExtra falls back to 0, so a missing filmid extra fails any check that expects a real
     * id.
     */
    private static void assertOpensCourse(Activity from, int filmid) {
        Intent details = shadowOf(from).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(filmid, details.getIntExtra("filmid", 0));
    }

    @Test
    public void myCoursesOfTheKindTheTileNames() {
        // wkflag "1" sets the title to 我的微课程 and lists the single seeded course of that kind. The
        // 3004 request carries the same flag.
        MyCourseActivity courses = start(MyCourseActivity.class, new Intent().putExtra("wkflag", "1"));
        Idle.until(() -> courses.adapter != null && !courses.refresh.isRefreshing());
        assertEquals("我的微课程", courses.title.getText().toString());
        assertEquals(Arrays.asList("成语故事 张老师 第一实验小学 浏览 184 收藏 17 评分 3.5"), Ui.rows(courses.mGridView));
        assertEquals("1", server.last("3004").str("wkflag"));
        Ui.tap(courses.mGridView, 0);
        assertOpensCourse(courses, 13);
        // The first screen is destroyed here because start replaces the controller field, and
        // tearDown only destroys the last one.
        controller.destroy();

        // wkflag "3" has no seeded courses, so the adapter is empty and the empty view is shown.
        MyCourseActivity videos = start(MyCourseActivity.class, new Intent().putExtra("wkflag", "3"));
        Idle.until(() -> videos.adapter != null && !videos.refresh.isRefreshing());
        assertEquals("我的视微课", videos.title.getText().toString());
        assertEquals(0, videos.adapter.getCount());
        assertEquals(View.VISIBLE, videos.empty.getVisibility());
    }

    @Test
    public void myCoursesAskForTheNextPageOnceWhileItLoads() {
        for (int i = 1; i <= 10; i++) {
            // This adds filmids 1001 to 1010 with wkflag '1' for user 1. With the one seeded
            // course that makes eleven: ten on page 1 and one on page 2.
            server.data.array("uploads").add(new JsonParser().parse("{userid:1,filmid:" + (1000 + i) + ",wkflag:'1'}"));
        }
        MyCourseActivity courses = start(MyCourseActivity.class, new Intent().putExtra("wkflag", "1"));
        Idle.until(() -> courses.adapter != null && courses.adapter.getCount() == 10);
        Ui.scrollToEnd(courses.mGridView, 2);
        Idle.until(() -> courses.adapter.getCount() == 11);
        // A count of exactly 11 with page at 2 shows the extra scroll did not fetch a third page.
        assertEquals(2, courses.page);
    }

    @Test
    public void theCoursesPushedToMe() {
        PushCourseActivity pushed = start(PushCourseActivity.class, new Intent());
        Idle.until(() -> pushed.adapter != null && !pushed.refresh.isRefreshing());
        // Three pushed courses are seeded. Row 1 opens filmid 4.
        assertEquals(3, pushed.adapter.getCount());
        assertTrue(Ui.rows(pushed.mGridView).get(2).startsWith("看图写话 王老师 育才中学"));
        Ui.tap(pushed.mGridView, 1);
        assertOpensCourse(pushed, 4);
    }

    @Test
    public void thePushedCoursesAskForTheNextPageOnceWhileItLoads() {
        for (int filmid : new int[]{1, 2, 5, 6, 7, 8, 10, 11}) {
            // Eight more pushes plus the three seeded make eleven, so the pages hold 10 and 1.
            server.data.array("pushes").add(new JsonParser().parse("{userid:1,filmid:" + filmid + "}"));
        }
        PushCourseActivity pushed = start(PushCourseActivity.class, new Intent());
        Idle.until(() -> pushed.adapter != null && pushed.adapter.getCount() == 10);
        Ui.scrollToEnd(pushed.mGridView, 2);
        Idle.until(() -> pushed.adapter.getCount() == 11);
        assertEquals(2, pushed.page);
    }

    @Test
    public void myQuestionsOpenWithTheirAnswers() {
        // Two questions asked on the player, newer than any other; the first has two answers.
        for (String[] q : new String[][]{{"questions", "{questionid:91,filmid:7,userid:1,type:'2',content:'',"
                + "timelength:15,createdate:'2026-12-01 09:00:00'}"}, {"questions", "{questionid:92,filmid:1,userid:1,"
                + "type:'1',content:'声母和韵母怎么区分？',timelength:0,createdate:'2026-12-02 09:00:00'}"},
                {"answers", "{answerid:93,questionid:92,userid:2}"}, {"answers", "{answerid:94,questionid:92,userid:2}"}}) {
            // Each pair names the server array and the JSON row to add to it. Question 91 is a
            // voice question (type '2', no text, timelength 15) and shows as "15'". Question 92 is
            // a text question and gets the two answers.
            server.data.array(q[0]).add(new JsonParser().parse(q[1]));
        }
        MyQuestionActivity questions = start(MyQuestionActivity.class, new Intent());
        Idle.until(() -> questions.adapter != null && !questions.refresh.isRefreshing());
        // Newest first puts 92 above 91. The answer counts come from the seeded answers: 2 and 0.
        assertEquals(Arrays.asList("声母和韵母怎么区分？ 张老师 2026-12-02 09:00:00 2人回答",
                "15' 张老师 2026-12-01 09:00:00 0人回答"), Ui.rows(questions.listView).subList(0, 2));
        // The 100409 request has no filmid, so the list is not limited to one film.
        assertTrue(!server.last("100409").params.has("filmid"));

        Ui.tap(questions.listView, 1);
        Intent open = shadowOf(questions).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(91, open.getIntExtra("questionid", 0));
        // The returned "num" replaces the count shown in the tapped row, so 0 becomes 3.
        shadowOf(questions).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("num", "3"));
        assertEquals("15' 张老师 2026-12-01 09:00:00 3人回答", Ui.rows(questions.listView).get(1));
    }

    @Test
    public void myQuestionsAskForTheNextPageOnceWhileItLoads() {
        for (int i = 1; i <= 10; i++) {
            // This adds ids 101 to 110 for user 1. The count reaching 11 below means the seed
            // already holds one more question for this user.
            server.data.array("questions").add(new JsonParser().parse(String.format("{questionid:%d,filmid:'1',userid:1,"
                    + "type:'1',content:'问题%d',timelength:0,createdate:'2026-12-%02d 09:00:00'}", 100 + i, i, i)));
        }
        MyQuestionActivity questions = start(MyQuestionActivity.class, new Intent());
        Idle.until(() -> questions.adapter != null && questions.adapter.getCount() == 10);
        Ui.scrollToEnd(questions.listView, 2);
        Idle.until(() -> questions.adapter.getCount() == 11);
        assertEquals(2, questions.page);
    }
}
